package c.a.a;

/**
 * Stand-in for the material dialog library's dialog actions: which button was pressed.
 */
public enum b_2 {
    POSITIVE,
    NEGATIVE
}
