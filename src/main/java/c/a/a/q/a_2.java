/*
 * Single-method interface whose method a takes one g argument, implementable as a lambda.
 */
package c.a.a.q;

import c.a.a.g;

public interface a_2 {
    void a(g dialog);
}
