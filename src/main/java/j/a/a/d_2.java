package j.a.a;

public final class d_2 {
    /**
     * Style id of the keyboard popup's enter and exit animation.
     */
    public static final int WindowAnimation = 2131821336;

    public d_2() {
    }
}
