/*
 * Pins the view properties each ViewPager PageTransformer of this package sets at chosen
 * positions, on a 100 by 200 View. at replays a transformer over -1, -0.5, 0, 0.5 and 1 in order
 * and stops at the wanted position, so a property a transformer leaves alone still carries its
 * earlier value, as it would on a reused page. check then compares alpha, translationX, the three
 * rotations, both scales and both pivots in that fixed order, only as many as values are given,
 * within 1e-4.
 */
package com.java.fxlauncher.viewpagertransformation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageTransformersTest {
    /**
     * Expected translations and pivots are written in terms of W and H, for example -W / 2f = -50
     * at position 0.5.
     */
    private static final int W = 100, H = 200;
    private static final float[] POSITIONS = {-1f, -0.5f, 0f, 0.5f, 1f};

    /** The page after the transformer ran at each position of POSITIONS in turn, up to {@code at}. */
    private static View at(PageTransformer t, float at) {
        View page = new View(RuntimeEnvironment.getApplication());
        // Laying the view out gives it width 100 and height 200, which the transformers read to
        // compute translations and pivots.
        page.layout(0, 0, W, H);
        for (float p : POSITIONS) {
            t.transformPage(page, p);
            // The exact float match works because every position passed in is one of POSITIONS;
            // any other value would run all five and leave the page as at 1.
            if (p == at) break;
        }
        return page;
    }

    /** alpha, translationX, rotation, rotationX, rotationY, scaleX, scaleY, pivotX, pivotY */
    private static void check(PageTransformer t, float position, float... expected) {
        View v = at(t, position);
        float[] actual = {v.getAlpha(), v.getTranslationX(), v.getRotation(), v.getRotationX(),
                v.getRotationY(), v.getScaleX(), v.getScaleY(), v.getPivotX(), v.getPivotY()};
        // Loops over the expected values only, so a test may give just a prefix such as alpha and
        // translationX and leave the rest unchecked.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(t.getClass().getSimpleName() + " at " + position + ", property " + i,
                    expected[i], actual[i], 1e-4f);
        }
    }

    private static final PageTransformer[] ALL = {new CubePageTransformer(), new FadePageTransformer(),
            new FlipPageTransformer(), new FlipVerticalPageTransformer(), new InAndOutPageTransformer(),
            new RevolvingTransformation(), new RotatePageTransformer(), new SimplePageTransformer(),
            new SpinPageTransformer(), new StackPageTransformer(), new TabletPageTransformer(),
            new WipePageTransformer(), new ZoomInPageTransformer(), new ZoomOutPageTransformer()};

    @Test
    public void centrePageIsShownAsIs() {
        // At 0 every transformer must give alpha 1, no translation or rotation and scale 1; pivots
        // are not checked here.
        for (PageTransformer t : ALL) check(t, 0f, 1, 0, 0, 0, 0, 1, 1);
    }

    @Test
    public void simpleLeavesTheSlideToThePager() {
        // Simple sets nothing at any position, so the page moves only by the pager's own
        // scrolling.
        for (float p : POSITIONS) check(new SimplePageTransformer(), p, 1, 0, 0, 0, 0, 1, 1);
    }

    @Test
    public void fadeHoldsThePageAndFadesIt() {
        // Fade holds the page still by translating -position × W (+100 at -1, -50 at 0.5, -100 at
        // 1) while alpha is 1 - |position|.
        check(new FadePageTransformer(), -1, 0, W);
        check(new FadePageTransformer(), 0.5f, 0.5f, -W / 2f);
        check(new FadePageTransformer(), 1, 0, -W);
    }

    @Test
    public void cubeTurnsAroundTheSharedEdge() {
        // Rotation Y is 90 × position, and pivot X is the edge facing the centre page: W for a
        // page on the left, 0 for one on the right.
        check(new CubePageTransformer(), -1, 1, 0, 0, 0, -90, 1, 1, W);
        check(new CubePageTransformer(), 0.5f, 1, 0, 0, 0, 45, 1, 1, 0);
        check(new CubePageTransformer(), 1, 1, 0, 0, 0, 90, 1, 1, 0);
    }

    @Test
    public void flipsTurnOverInPlaceAndHideTheBack() {
        // Flip turns Y by 180 × position and Flip Vertical turns X by -180 × position, both held
        // in place by -position × W; alpha is already 0 at ±0.5, where the page stands edge-on at
        // ±90.
        check(new FlipPageTransformer(), -0.5f, 0, W / 2f, 0, 0, -90);
        check(new FlipPageTransformer(), 1, 0, -W, 0, 0, 180);
        check(new FlipVerticalPageTransformer(), -1, 0, W, 0, 180, 0);
        check(new FlipVerticalPageTransformer(), 0.5f, 0, -W / 2f, 0, -90, 0);
    }

    @Test
    public void inAndOutShrinksSlidingPages() {
        // Scale is 1 - |position| / 2, so 0.5 at -1 and 0.75 at 0.5, with alpha 1 and no
        // translation.
        check(new InAndOutPageTransformer(), -1, 1, 0, 0, 0, 0, 0.5f, 0.5f);
        check(new InAndOutPageTransformer(), 0.5f, 1, 0, 0, 0, 0, 0.75f, 0.75f);
    }

    @Test
    public void revolvingTurnsInPlaceAroundTheCentre() {
        // Cancels the slide with -position × W and turns Y by 90 × position about the page centre,
        // pivot X = W / 2 = 50.
        check(new RevolvingTransformation(), -1, 1, W, 0, 0, -90, 1, 1, W / 2f);
        check(new RevolvingTransformation(), 0.5f, 1, -W / 2f, 0, 0, 45, 1, 1, W / 2f);
    }

    @Test
    public void rotateAndSpinTurnSlidingPages() {
        // Rotate tilts by 20 × position degrees about the bottom centre (50, 200); Spin rotates by
        // 180 × position with alpha 1 - |position|.
        check(new RotatePageTransformer(), -1, 1, 0, -20, 0, 0, 1, 1, W / 2f, H);
        check(new RotatePageTransformer(), 1, 1, 0, 20, 0, 0, 1, 1, W / 2f, H);
        check(new SpinPageTransformer(), -0.5f, 0.5f, 0, -90);
        check(new SpinPageTransformer(), 1, 0, 0, 180);
    }

    @Test
    public void stackSlidesTheTopPageOffTheNextOne() {
        // A page on the left is left as it is (alpha 1, no shift); a page on the right is held by
        // -position × W and fades as 1 - position.
        check(new StackPageTransformer(), -1, 1, 0);
        check(new StackPageTransformer(), 0.5f, 0.5f, -W / 2f);
        check(new StackPageTransformer(), 1, 0, -W);
    }

    @Test
    public void tabletTiltsSlidingPages() {
        // Rotation Y is -30 × position at the edges: 30 at -1 and -30 at 1; positions in between
        // are not pinned.
        check(new TabletPageTransformer(), -1, 1, 0, 0, 0, 30);
        check(new TabletPageTransformer(), 1, 1, 0, 0, 0, -30);
    }

    @Test
    public void wipeScalesInPlaceFromTheOuterEdge() {
        // Held in place by -position × W and scaled on X only, by 1 - |position| (0 at -1, 0.5 at
        // 0.5), with pivot X on the outer edge: 0 on the left, W on the right.
        check(new WipePageTransformer(), -1, 1, W, 0, 0, 0, 0, 1, 0);
        check(new WipePageTransformer(), 0.5f, 1, -W / 2f, 0, 0, 0, 0.5f, 1, W);
    }

    @Test
    public void zoomsScaleAndFade() {
        // Zoom In cancels the slide and scales by 1 - position, so a page on the left grows to 2
        // at -1 and one on the right shrinks to 0.5 at 0.5, with alpha 1 - |position|; Zoom Out
        // gives scale 0.85 and alpha 0.5 at both ±1.
        check(new ZoomInPageTransformer(), -1, 0, W, 0, 0, 0, 2, 2);
        check(new ZoomInPageTransformer(), 0.5f, 0.5f, -W / 2f, 0, 0, 0, 0.5f, 0.5f);
        check(new ZoomOutPageTransformer(), -1, 0.5f, 0, 0, 0, 0, 0.85f, 0.85f);
        check(new ZoomOutPageTransformer(), 1, 0.5f, 0, 0, 0, 0, 0.85f, 0.85f);
    }
}
