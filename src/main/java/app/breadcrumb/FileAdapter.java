/*
 * Drives the picker's file list: each PathEntry in displayedFiles becomes a row with a checkbox,
 * name, an icon picked from the extension or guessed content type, a file count for folders and a
 * last-modified date. Rows are wired to CheckClickListener for the checkbox and to
 * FileItemClickListener for the menu button and the row tap, and filtering goes through a
 * FileFilter built over this adapter. The listener passed in must be a FilePickerActivity, whose
 * selectedFiles list the adapter shares. The static openFile launches a viewer app for a path
 * through a FileProvider URI.
 */
package app.breadcrumb;

import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;
import databinding.FileItemBinding;
import common.FilesClickListener;
import common.MonthNames;
import search.FileFilter;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import model.PathEntry;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valreria.reader.zip.unzip.FileManager.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class FileAdapter extends RecyclerView.Adapter implements Filterable {
    public final Activity activity;
    public final ArrayList allFiles;
    public final FilesClickListener clickListener;
    /**
     * Compared with string resources to switch behaviour: selected_files hides the menu button
     * here, and favourites_list changes delete and the popup menu in the listeners.
     */
    public final String listType;
    public final FileFilter filter;
    public ArrayList displayedFiles;
    public final ArrayList selectedPaths;

    /**
     * files is stored by reference in both allFiles and displayedFiles, so until displayedFiles is
     * assigned another list, removing from it also removes from allFiles. clickListener must be a
     * FilePickerActivity or the cast below throws ClassCastException.
     */
    public FileAdapter(Activity context, ArrayList files, FilesClickListener clickListener, String listType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickListener, "onFilesClickListener");
        Intrinsics.checkNotNullParameter(listType, "type");
        this.activity = context;
        this.allFiles = files;
        this.clickListener = clickListener;
        this.listType = listType;
        this.filter = new FileFilter(this);
        this.displayedFiles = files;
        // The picker's own selection list, which checkbox clicks keep in step with Paper.
        this.selectedPaths = ((FilePickerActivity) clickListener).selectedFiles;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position index.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.displayedFiles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        Object directoryModel = this.displayedFiles.get(position);
        Intrinsics.checkNotNullExpressionValue(directoryModel, "get(...)");
        PathEntry pathEntry = (PathEntry) directoryModel;
        File file = new File(pathEntry.file.getAbsolutePath());

        // Only ever sets checked to true; an entry already flagged stays checked even when its
        // path is no longer in selectedPaths.
        if (this.selectedPaths.contains(file.getAbsolutePath())) {
            pathEntry.checked = true;
        }

        // When listType equals the selected_files string the row shows no menu button.
        String favoritesTag = this.activity.getString(R.string.selected_files);
        if (Intrinsics.areEqual(this.listType, favoritesTag)) {
            viewHolder.binding.menuButton.setVisibility(View.GONE);
        }

        viewHolder.binding.checkBox.setChecked(pathEntry.checked);
        // Made visible on every bind and hidden again below for archive and .txt files, so those
        // rows cannot be checked here.
        viewHolder.binding.checkBox.setVisibility(View.VISIBLE);
        viewHolder.binding.checkBox.setOnClickListener(new CheckClickListener(viewHolder, pathEntry, this, file));

        viewHolder.binding.nameText.setText(file.getName());

        if (((PathEntry) this.displayedFiles.get(position)).file.isDirectory()) {
            viewHolder.binding.iconView.setImageResource(R.drawable.ic_folder);
            viewHolder.binding.sizeText.setVisibility(View.VISIBLE);
            // Folders show the stored fileCount, e.g. 12 gives "12 files"; it is not recounted
            // from disk.
            viewHolder.binding.sizeText.setText(((PathEntry) this.displayedFiles.get(position)).fileCount + " files");
        } else {
            viewHolder.binding.sizeText.setVisibility(View.GONE);
            File fileToType = ((PathEntry) this.displayedFiles.get(position)).file;
            AppCompatImageView appIcon = (AppCompatImageView) viewHolder.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appIcon, "appicon");
            View checkBoxWrapper = viewHolder.binding.checkBox;
            Intrinsics.checkNotNullExpressionValue(checkBoxWrapper, "checkbox");

            Intrinsics.checkNotNullParameter(fileToType, "file");
            // The type is guessed from the name alone; a null guess becomes empty so the
            // startsWith checks below fail instead of throwing.
            String contentType = URLConnection.guessContentTypeFromName(fileToType.getAbsolutePath());
            if (contentType == null) {
                contentType = "";
            }
            Log.d("TAG", "alex:" + contentType);

            int iconRes = 0;
            String path = fileToType.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
            // Extension checks use a lowercased copy, so "Report.PDF" matches ".pdf". Order
            // matters: the extensions above the content-type checks win over them, and .xml, .csv
            // and the archive types below are reached only when the guess is not image, audio or
            // video.
            String lowerPath = path.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");

            if (lowerPath.endsWith(".ppt") || lowerPath.endsWith(".pptx")) {
                iconRes = R.drawable.ic_ppt;
            } else if (lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx")) {
                iconRes = R.drawable.ic_word;
            } else if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx")) {
                iconRes = R.drawable.ic_excel;
            } else if (lowerPath.endsWith(".json")) {
                iconRes = R.drawable.ic_json;
            } else if (lowerPath.endsWith(".pdf")) {
                iconRes = R.drawable.pdf_file_icon;
            } else if (lowerPath.endsWith(".rtf")) {
                // rtf files leave the icon unchanged
            } else if (lowerPath.endsWith(".zip")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_zip;
            } else if (lowerPath.endsWith(".7z")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_7z;
            } else if (contentType.startsWith("image")) {
                iconRes = R.drawable.ic_image;
            } else if (contentType.startsWith("audio")) {
                iconRes = R.drawable.ic_music;
            } else if (contentType.startsWith("video")) {
                iconRes = R.drawable.ic_video;
            } else if (lowerPath.endsWith(".xml")) {
                iconRes = R.drawable.ic_xml;
            } else if (lowerPath.endsWith(".csv")) {
                iconRes = R.drawable.ic_csv;
            } else if (lowerPath.endsWith(".bzip2")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_bzip2;
            } else if (lowerPath.endsWith(".gzip")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_gzip;
            } else if (lowerPath.endsWith(".tar")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_tar;
            } else if (lowerPath.endsWith(".wim")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_wim;
            } else if (lowerPath.endsWith(".xz")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_xz;
            } else if (lowerPath.endsWith(".rar")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_rar;
            } else if (lowerPath.endsWith(".txt")) {
                checkBoxWrapper.setVisibility(View.GONE);
                iconRes = R.drawable.ic_text_doc;
            } else {
                iconRes = R.drawable.ic_file;
            }

            // iconRes stays 0 only for .rtf, which keeps whatever image the iconView already
            // shows.
            if (iconRes != 0) {
                appIcon.setImageResource(iconRes);
            }
        }

        AppCompatTextView dateText = (AppCompatTextView) viewHolder.binding.dateText;
        // lastModified returns 0 when the file is missing or cannot be read, which displays the
        // epoch in the device time zone.
        long timestamp = ((PathEntry) this.displayedFiles.get(position)).file.lastModified();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // Calendar.MONTH counts from 0, so adding 1 gives keys 1 to 12; a file modified in March
        // looks up key 3, followed by the day, a comma and the year.
        String formattedDate = MonthNames.names.get(cal.get(Calendar.MONTH) + 1) + " " + cal.get(Calendar.DAY_OF_MONTH) + ", " + cal.get(Calendar.YEAR);
        dateText.setText(formattedDate);

        // The (adapter, file, position) constructor makes the menu-button handler; the (adapter,
        // position, file) form below makes the row-tap handler.
        viewHolder.binding.menuButton.setOnClickListener(new FileItemClickListener(this, file, position));

        FileItemClickListener itemClickListener = new FileItemClickListener(this, position, file);
        viewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.file_item, parent, false);
        // resId always holds the id being looked up, so when a lookup fails the exception names
        // that view.
        int resId = R.id.appicon;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.appicon);
        if (nameText != null) {
            resId = R.id.appicons;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.appicons);
            if (iconView != null) {
                resId = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(itemView, R.id.checkbox);
                if (checkBox != null) {
                    resId = R.id.fileSize;
                    AppCompatTextView sizeText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.fileSize);
                    if (sizeText != null) {
                        resId = R.id.ivMenuOptions;
                        AppCompatImageView menuButton = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivMenuOptions);
                        if (menuButton != null) {
                            resId = R.id.Textdate;
                            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.Textdate);
                            if (dateText != null) {
                                resId = R.id.up_caret;
                                AppCompatImageView downArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.up_caret);
                                if (downArrow != null) {
                                    resId = R.id.up_container;
                                    LinearLayoutCompat upContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, R.id.up_container);
                                    if (upContainer != null) {
                                        // Reached only when all eight child views were found.
                                        FileItemBinding binding = new FileItemBinding(
                                                (LinearLayout) itemView,
                                                nameText,
                                                iconView,
                                                checkBox,
                                                sizeText,
                                                menuButton,
                                                dateText,
                                                downArrow,
                                                upContainer
                                        );
                                        FileViewHolder holder = new FileViewHolder((LinearLayout) binding.root);
                                        // binding is set here, after construction;
                                        // onBindViewHolder relies on it being non-null.
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    /**
     * Opens path in another app through a content URI from the FileProvider whose authority is the
     * package name plus ".provider". getUriForFile is called before the try, so its
     * IllegalArgumentException for a path outside the provider's roots propagates to the caller.
     */
    public static void openFile(Activity activity, String path) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        // Trimmed and lowercased only for the extension checks; the URI is built from the
        // untrimmed path.
        String lowerPath = StringsKt.trim((CharSequence) path).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerPath, "toLowerCase(...)");
        try {
            String mimeType = "*/*";
            // On API level 24 and up the intent carries only the URI and a read grant with no
            // explicit type, and mimeType goes unused.
            if (Build.VERSION.SDK_INT >= 24) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW");
                if (!lowerPath.endsWith(".doc") && !lowerPath.endsWith(".docx")) {
                    if (lowerPath.endsWith(".pdf")) {
                        mimeType = "application/pdf";
                    } else if (lowerPath.endsWith(".ppt") || lowerPath.endsWith(".pptx")) {
                        mimeType = "application/vnd.ms-powerpoint";
                    } else if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx")) {
                        mimeType = "application/vnd.ms-excel";
                    } else if (lowerPath.endsWith(".zip")) {
                        mimeType = "application/zip";
                    } else if (lowerPath.endsWith(".rtf")) {
                        mimeType = "application/rtf";
                    } else if (lowerPath.endsWith(".wav") || lowerPath.endsWith(".mp3")) {
                        mimeType = "audio/*";
                    } else if (lowerPath.endsWith(".gif")) {
                        mimeType = "image/gif";
                    } else if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg") || lowerPath.endsWith(".png")) {
                        mimeType = "image/*";
                    } else if (lowerPath.endsWith(".txt")) {
                        mimeType = "text/plain";
                    } else if (lowerPath.endsWith(".3gp") || lowerPath.endsWith(".mpg") || lowerPath.endsWith(".mpeg") ||
                            lowerPath.endsWith(".mpe") || lowerPath.endsWith(".mp4") || lowerPath.endsWith(".avi")) {
                        mimeType = "video/*";
                    }
                } else {
                    mimeType = "application/msword";
                }
                intent.setDataAndType(uri, mimeType);
                // NEW_TASK is added only on this older path.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // No installed app handles the intent, so the user gets a long toast.
            Toast.makeText(activity, " You don't have any app to open this file", Toast.LENGTH_LONG).show();
        } catch (IllegalArgumentException e2) {
            // Only an IllegalArgumentException thrown inside the try lands here; it is printed and
            // the user sees nothing.
            e2.printStackTrace();
        }
    }
}
