package j.a.a;

public final class b_2 {
    /**
     * Key background drawable ids that VehicleKeyboardView draws in onDraw.
     */
    public static final int btn_gray = 2131165272;
    public static final int btn_white = 2131165273;

    public b_2() {
    }
}
