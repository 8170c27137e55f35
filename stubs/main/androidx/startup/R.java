// Stands for the R class that the Android build generates for the androidx.startup library; its
// number is the app's string androidx_startup, pinned in res/values/public.xml.
package androidx.startup;

public final class R {

    public static final class string {
        public static int androidx_startup = 0x7f130000;
    }
}
