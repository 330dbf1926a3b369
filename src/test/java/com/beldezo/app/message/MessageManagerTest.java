package com.beldezo.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.message.ui.MessageManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import unnamed.AdPolicy;
import unnamed.MessageListItem;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static int firstMessageRow(FlexibleAdapter<?> adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof MessageListItem) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void listsTakenMessagesOpensSwipesMarksReadAndCleans() {
        AdPolicy.saveLockedPackages(app, Collections.singleton("com.whatsapp"));
        AdPolicy.setMessageProtected(app, true);
        MessageMonitorService service = MessageTestSupport.startService(app);
        MessageMonitorService.LocalBinder binder = (MessageMonitorService.LocalBinder) service.onBind(new Intent("ReadMessages"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.whatsapp", "Ann", "hi", "x.ChatAnn"));
        service.onNotificationPosted(MessageTestSupport.notification(app, "com.whatsapp", "Bob", "yo", "x.ChatBob"));

        ActivityController<MessageManagerActivity> controller = Robolectric.buildActivity(MessageManagerActivity.class).setup();
        MessageManagerActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) list.getAdapter();
        // "new messages", the app, and its two messages (newest first)
        assertEquals(4, adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_clean_all).getVisibility());

        int row = firstMessageRow(adapter);
        activity.onItemClick(null, row);
        assertEquals("x.ChatBob", shadowOf((Application) app).getNextStartedActivity().getComponent().getClassName());

        activity.onItemSwipe(row, ItemTouchHelper.LEFT);
        assertEquals(1, binder.getUnreadMessages().get("com.whatsapp").size());
        assertEquals("Ann", binder.getUnreadMessages().get("com.whatsapp").get(0).getTitle().toString());

        activity.findViewById(R.id.sc).performClick();
        assertFalse(AdPolicy.isMessageLockEnabled(app));

        controller.pause();
        assertTrue(binder.getUnreadMessages().isEmpty());
        assertEquals(1, binder.getMessages().get("com.whatsapp").size());

        controller.resume();
        activity.findViewById(R.id.tv_clean_all).performClick();
        assertTrue(binder.getMessages().isEmpty());
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_clean_all).getVisibility());
    }

    @Test
    public void screenSurvivesAServiceThatNeverConnected() {
        shadowOf((Application) app).declareActionUnbindable("ReadMessages");
        ActivityController<MessageManagerActivity> controller = Robolectric.buildActivity(MessageManagerActivity.class).setup();

        controller.get().findViewById(R.id.tv_clean_all).performClick();
        controller.pause().stop().destroy();

        assertTrue(controller.get().isDestroyed());
    }
}
