/*
 * Robolectric tests that run small actions, built as b_2 or e_2 from an int kind and a target,
 * against a live MenuActivity and check the visible result. The areas covered are menu rebuilds,
 * back-press fallback, toolbar overflow and action-view collapse, tooltips, icon fades, dropdown
 * state, recreation, side-sheet settling and emoji font loading. Main-looper time only moves
 * through idleFor, so posted and delayed work runs only when a test asks for it.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1_2;
import androidx.emoji2.text.l_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import fonts.FetchedFont;
import recreation.MarkRecreating;
import recreation.Recreator;
import sidesheet.state.SideSheetStateSetter;
import textfields.ClearIconDelegate;
import textfields.DropdownIconDelegate;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * Counts onCreateOptionsMenu calls so a test can see a rebuild. The result is true for any
     * count below Integer.MAX_VALUE.
     */
    public static class MenuActivity extends ComponentActivity {
        int menus;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            return ++menus > 0;
        }
    }

    /**
     * A fresh activity for each test, already taken through create, start and resume by setup().
     */
    private final ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
    private final MenuActivity activity = controller.get();

    /**
     * Makes the view the activity's content and runs the work that is due, so the view is attached
     * and laid out before use.
     */
    private <T extends View> T shown(T view) {
        activity.setContentView(view);
        idleFor(0);
        return view;
    }

    /**
     * Moves the paused main looper's clock forward and runs everything due within that time;
     * idleFor(0) runs only work that is already due.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * True when the main looper has nothing due now; the tests use it to see whether something was
     * posted.
     */
    private static boolean idle() {
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    @Test
    public void menuIsInvalidated() {
        // The baseline is read first, so the check ignores any menus that setup already built.
        int menus = activity.menus;
        new b_2(0, activity).run();
        idleFor(1);
        assertEquals(menus + 1, activity.menus);
    }

    @Test
    public void backPressRunsTheFallbackAndAPendingTaskRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        // The dispatcher holds no callbacks, so its fallback is what adds the first count.
        new b_2(1, new OnBackPressedDispatcher(runs::incrementAndGet)).run();
        f_2 holder = new f_2(runs::incrementAndGet);
        new e_2(0, holder).run();
        // The total of 2 needs the holder's task to run only once across the two runs.
        new e_2(0, holder).run();
        assertEquals(2, runs.get());
    }

    @Test
    public void overflowShowsAndAnExpandedActionViewCollapses() {
        Toolbar toolbar = shown(new Toolbar(activity));
        MenuItem item = toolbar.getMenu().add("Search").setActionView(new View(activity))
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The overflow is checked only after idling, because showing it may be posted.
        new b_2(3, toolbar).run();
        idleFor(1);
        assertTrue(toolbar.isOverflowMenuShowing());

        item.expandActionView();
        // With M unset, this run must leave the item expanded.
        new e_2(1, toolbar).run();
        assertTrue(item.isActionViewExpanded());
        // Once M.c wraps the item, the same run is expected to collapse it.
        toolbar.M = new Toolbar.f_2();
        toolbar.M.c = new h_2(item);
        new e_2(1, toolbar).run();
        assertFalse(item.isActionViewExpanded());
    }

    @Test
    public void tooltipShowsAndHides() {
        new b_2(4, new j1_2(shown(new View(activity)), "Radio")).run();
        // Robolectric records popups shown through the application; the latest one is the tooltip.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // The popup must still show at 14 seconds and be gone by 16. This brackets the 15000 ms
        // hide delay that j1_2 posts when fromTouch is false.
        idleFor(14);
        assertTrue(popup.isShowing());
        idleFor(2);
        assertFalse(popup.isShowing());
    }

    @Test
    public void clearIconFadesInAndOut() {
        View icon = shown(new View(activity));
        // Starting transparent means the first check can only pass if a fade-in actually ran.
        icon.setAlpha(0f);
        ClearIconDelegate delegate = new ClearIconDelegate(icon);
        new b_2(8, delegate).run();
        // The animator runs as the clock advances; one second outlasts the default duration.
        idleFor(1);
        assertEquals(1f, icon.getAlpha(), 0f);
        // The fade-out goes through the delegate directly.
        delegate.animateIcon(false);
        idleFor(1);
        assertEquals(0f, icon.getAlpha(), 0f);
    }

    @Test
    public void dropdownIconFollowsThePopup() {
        AutoCompleteTextView field = shown(new AutoCompleteTextView(activity));
        // One row gives the popup something to show.
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"FM"}));
        CheckBox icon = new CheckBox(activity);
        DropdownIconDelegate delegate = new DropdownIconDelegate(field, icon);
        // The popup must be open before the run, so both the icon and the flag are expected to be
        // true. After dismissing, the same run must reset both.
        field.showDropDown();
        new b_2(9, delegate).run();
        assertTrue(icon.isChecked() && delegate.popupShowing);
        field.dismissDropDown();
        new b_2(9, delegate).run();
        assertFalse(icon.isChecked() || delegate.popupShowing);
    }

    @Test
    public void startedActivityIsRecreatedAndAFinishingOneIsNot() {
        // After the run and idling, the original activity must be destroyed and the controller
        // must hold a new instance.
        new e_2(3, activity).run();
        idleFor(0);
        assertTrue(activity.isDestroyed());
        MenuActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        // A finishing activity must be left alone, so the controller keeps the same instance.
        recreated.finish();
        new e_2(3, recreated).run();
        idleFor(0);
        assertSame(recreated, controller.get());
    }

    @Test
    public void stopIsQueuedOnceForTheMarkedTokenAlone() throws Exception {
        // A second activity with its own token, used for the token mismatch.
        Activity other = Robolectric.setupActivity(Activity.class);
        Recreator.LifecycleCallbacks callbacks = new Recreator.LifecycleCallbacks(activity);
        // The real token is read through the same reflected field the callbacks use.
        new MarkRecreating(callbacks, Recreator.tokenField.get(activity)).run();
        idleFor(0);
        // This pause comes before the destroy, so nothing is queued.
        callbacks.onActivityPaused(activity);
        callbacks.onActivityDestroyed(activity);
        // The other activity's token differs, so nothing is queued.
        callbacks.onActivityPaused(other);
        assertTrue(idle());
        // The activity is destroyed, never started since these callbacks were made, and its token
        // matches, so one stop is posted.
        callbacks.onActivityPaused(activity);
        assertFalse(idle());
        // This runs the posted stop. Because stopQueued stays true, the next pause queues nothing.
        idleFor(0);
        callbacks.onActivityPaused(activity);
        assertTrue(idle());
    }

    /**
     * Shared by the side-sheet tests; its state field h starts at 3.
     */
    private final SideSheetBehavior behavior = new SideSheetBehavior();
    private View sheet;

    /**
     * Adds a 100-pixel-wide sheet to a laid-out parent, then gives it to the behavior, which
     * stores a view reference and a DragHelper.
     */
    private void layOutSheet() {
        FrameLayout parent = shown(new FrameLayout(activity));
        sheet = new View(activity);
        parent.addView(sheet, new FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.MATCH_PARENT));
        idleFor(0);
        behavior.onLayoutChild(sheet);
    }

    private void apply(int state) {
        // sheet is still null in tests that skip layOutSheet.
        new SideSheetStateSetter(behavior, state).applyState(sheet);
    }

    /**
     * A slide must show h as 2 first. After a second of frames, h must be the target state and the
     * sheet's left edge must be at the given x.
     */
    private void assertSettles(int state, int left) {
        apply(state);
        assertEquals(2, behavior.h);
        idleFor(1);
        assertEquals(state, behavior.h);
        assertEquals(left, sheet.getLeft());
    }

    @Test
    public void draggingAndSettlingAreRefused() {
        assertEquals("STATE_DRAGGING should not be set externally.",
                assertThrows(IllegalArgumentException.class, () -> apply(1)).getMessage());
        assertEquals("STATE_SETTLING should not be set externally.",
                assertThrows(IllegalArgumentException.class, () -> apply(2)).getMessage());
    }

    @Test
    public void withoutASheetViewTheStateIsSetAtOnce() {
        // Without layOutSheet there is no view, so the state must take hold at once with no
        // settling.
        apply(5);
        assertEquals(5, behavior.h);
    }

    @Test
    public void sheetSettlesToWhereTheStatePutsIt() {
        layOutSheet();
        int parentWidth = ((View) sheet.getParent()).getWidth();
        // With parent width W, state 3 puts the 100-pixel sheet at W - 100 and state 5 puts it at
        // W, just past the right edge.
        assertSettles(3, parentWidth - 100);
        assertSettles(5, parentWidth);
    }

    @Test
    public void sheetChangeIsPostedWhileTheParentAwaitsLayout() {
        layOutSheet();
        // While the parent awaits layout, h must stay 3, and it becomes 5 only after the posted
        // work runs.
        sheet.getParent().requestLayout();
        apply(5);
        assertEquals(3, behavior.h);
        idleFor(1);
        assertEquals(5, behavior.h);
    }

    /**
     * Records what the load reports. A new instance is made for each test.
     */
    private final androidx.emoji2.text.f_2.h_2 callback = new androidx.emoji2.text.f_2.h_2();

    /**
     * Writes the three bytes of "ttf" as emoji.ttf. fileName lets a test point the font Uri at a
     * file that does not exist.
     */
    private l_2.b_2 loader(String fileName, int resultCode) throws Exception {
        File file = new File(activity.getFilesDir(), "emoji.ttf");
        Files.write(file.toPath(), "ttf".getBytes());
        l_2.b_2 loader = new l_2.b_2(activity, new FetchedFont(Uri.fromFile(new File(file.getParent(), fileName)), resultCode));
        // Setting h directly installs the recording callback.
        loader.h = callback;
        return loader;
    }

    private void assertLoaded() {
        // The mapped buffer must hold exactly the three written bytes, starting with 't', and a
        // typeface must have been built.
        assertEquals('t', callback.repo.metadata.buffer.get(0));
        assertEquals(3, callback.repo.metadata.buffer.capacity());
        assertNotNull(callback.repo.typeface);
    }

    /**
     * Runs the load and expects no repo, then returns the reported failure's message.
     */
    private String failure(String fileName, int resultCode) throws Exception {
        new b_2(5, loader(fileName, resultCode)).run();
        assertNull(callback.repo);
        return callback.failure.getMessage();
    }

    @Test
    public void fontLoadHandsTheRepoToTheCallbackAndDropsIt() throws Exception {
        l_2.b_2 loader = loader("emoji.ttf", 0);
        new b_2(5, loader).run();
        assertLoaded();
        // The loader must drop its callback once the load is done.
        assertNull(loader.h);
    }

    @Test
    public void fontLoadFailuresReachTheCallback() throws Exception {
        // First a real file with result code 1, then code 0 with a missing file, each expecting
        // its own message. repo stays null across both.
        assertEquals("fetchFonts result is not OK. (1)", failure("emoji.ttf", 1));
        assertEquals("Unable to open file.", failure("missing.ttf", 0));
    }

    @Test
    public void fontLoadRunsOnABackgroundThread() throws Exception {
        // The load finishes off the test thread, so the test polls up to 100 times at 50 ms, about
        // five seconds, for the repo.
        new e_2(4, loader("emoji.ttf", 0)).run();
        for (int i = 0; i < 100 && callback.repo == null; i++) {
            Thread.sleep(50);
        }
        assertLoaded();
    }
}
