package c.d.a.a.i;

/**
 * Stand-in for the styled dialog library's header styles.
 */
public enum b_2 {
    HEADER_WITH_ICON
}
