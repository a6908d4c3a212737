package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

/**
 * A screen size in dp.
 */
final class ScreenSize {

    final float width;
    final float height;

    ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
