/*
 * Opens the inbox through the home badge and checks its rows, its toolbar's delete mode and the
 * adapter's selection. Each toolbar action and row tap advances the main looper 700 ms, so delayed
 * work they post has run before the next step. Confirmed deletions are done by a started service,
 * which the test runs by hand before reading the list.
 */
package com.dalratra.latourismconvention2.inboxlist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The inbox as a user reaches it: from the home badge, listing the messages of the replacement
 * server (stubs/server/data/messages.json), and its toolbar's delete mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InboxListActivityTest {

    private Process mServer;
    private InboxListActivity mInbox;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        mServer = AppHost.startServer();
        MainActivity home = AppHost.startApp();
        home.findViewById(R.id.home_badge).performClick();
        mInbox = AppHost.openNext(home);
        AppHost.runStartedServices();
        mList = mInbox.findViewById(R.id.inbox_list_items);
    }

    @After
    public void tearDown() {
        mServer.destroy();
    }

    /**
     * Text of one view in a visible row, by row index and view id.
     */
    private String text(int row, int id) {
        return ((TextView) mList.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Fires a toolbar menu item as if chosen, then advances the main looper 700 ms.
     */
    private void menu(int id) {
        ((Toolbar) mInbox.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /**
     * Clicks a visible row, then advances the main looper 700 ms.
     */
    private void tap(int row) {
        mList.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    @Test
    public void listsTheServersMessagesNewestFirst() {
        // Three messages; newest first puts the evening reception at 0 and the welcome at 2.
        assertEquals(3, mList.getChildCount());
        assertEquals("Evening reception", text(0, R.id.notificationRowLayout_title));
        assertEquals("Join us at the rooftop terrace at 7 pm", text(0, R.id.notificationRowLayout_subTitle));
        assertEquals("Welcome to the convention", text(2, R.id.notificationRowLayout_title));
        // An unread row shows its dot.
        assertEquals(View.VISIBLE, mList.getChildAt(2).findViewById(R.id.inbox_item_circle).getVisibility());
    }

    @Test
    public void deletesTheSelectedRowsAfterConfirmation() throws Exception {
        // Nothing selected: no confirmation, and delete mode ends.
        menu(R.id.menu_item_inbox_delete);
        // The latest dialog before delete_forever; it must still be the latest after, so no
        // confirmation was shown.
        Dialog popup = ShadowDialog.getLatestDialog();
        menu(R.id.menu_item_inbox_delete_forever);
        assertEquals(popup, ShadowDialog.getLatestDialog());

        // Delete mode ended, so it is entered again.
        menu(R.id.menu_item_inbox_delete);
        // Taps 0, 2, 1, 1: row 1 is selected and then deselected, so rows 0 and 2 stay selected
        // and the title reads 2 Selected.
        tap(0);
        tap(2);
        tap(1);
        tap(1);
        assertEquals("2 Selected", ((Toolbar) mInbox.findViewById(R.id.toolbar)).getTitle());
        assertTrue(mList.getChildAt(0).isSelected());
        // A deselected row's image is turned back, not left mirrored by the flip.
        assertEquals(0f, mList.getChildAt(1).findViewById(R.id.notificationRowLayout_imageView).getRotationY(), 0f);

        menu(R.id.menu_item_inbox_delete_forever);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The service deletes them from the store, and the list reloads from the store.
        AppHost.runStartedServices();
        // Rows 0 and 2 are gone, so only the keynote message is left.
        assertEquals(1, mList.getChildCount());
        assertEquals("Keynote moved", text(0, R.id.notificationRowLayout_title));
        // Leaving delete mode restores both the toolbar title and the activity title.
        assertEquals("Notifications", ((Toolbar) mInbox.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Notifications", String.valueOf(mInbox.getTitle()));
    }

    @Test
    public void removingARowKeepsTheSelectionOnTheSameMessages() {
        // Delete mode, then rows 1 and 2 selected.
        menu(R.id.menu_item_inbox_delete);
        tap(1);
        tap(2);
        NotificationsAdapter adapter = (NotificationsAdapter) mList.getAdapter();
        // The selected messages as entities, taken before any row is removed.
        List<InboxEntity> selected = adapter.getSelectedItems();

        // Removing row 0 moves both selected messages down one position; the selection must stay
        // on the same entities, not on the old indexes 1 and 2.
        adapter.removeNotification(0);
        assertEquals(selected, adapter.getSelectedItems());
    }
}
