package common;

import java.util.HashMap;

/**
 * Short month names by month number, 1 to 12.
 */
public final class MonthList extends HashMap<Integer, String> {
}
