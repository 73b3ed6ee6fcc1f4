// Stand-in for the player view's listener holder (not served by a registry).
package androidx.media3.ui;

public final class u1827u1822u182c_2 {
    public interface u182au183au1823_2 {
        void ᠨᠨ᠓(int i);
    }
}
