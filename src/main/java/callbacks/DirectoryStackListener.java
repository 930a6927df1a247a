package callbacks;

/**
 * Marks the owner of the breadcrumb stack; BreadcrumbClickListener casts it back to the picker.
 */
public interface DirectoryStackListener {
}
