// Stand-in for XXPermissions' OnPermissionCallback (obfuscated d.d.a.i).
package d.d.a;

import java.util.List;

public interface i {
    /** granted lists the granted permissions; all is true when every requested one is granted. */
    void b(List<String> granted, boolean all);
}
