package common;

/**
 * The short month names the file rows show in their dates ("Jan 5, 2024").
 */
public final class MonthNames {
    public static final MonthList names = new MonthList();

    static {
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        for (int i = 0; i < months.length; i++) {
            // The key is the index plus one: months[0], "Jan", goes under 1.
            names.put(i + 1, months[i]);
        }
    }

    private MonthNames() {
    }
}
