package g.b.a;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback (not served).
 */
public interface d_2 {
    /** The permissions held; all is true when every asked one is held. */
    void a(List<String> granted, boolean all);

    /** The permissions not held; never is true when the user will not be asked again. */
    void b(List<String> denied, boolean never);
}
