// Stand-in for the core library's activity helper under its obfuscated name; only its
// permission-result callback is used.
package androidx.core.app;

public class a_2 {
    public interface b_2 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
