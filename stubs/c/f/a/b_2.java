package c.f.a;

import java.util.List;

/**
 * Stand-in for the permission library's listener: a() when every permission is granted,
 * a(denied) with the ones the user refused.
 */
public interface b_2 {
    void a();

    void a(List<String> deniedPermissions);
}
