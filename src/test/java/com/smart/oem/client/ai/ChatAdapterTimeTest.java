/*
 * Builds one sent question stamped with a fixed local time, binds it through a freshly created
 * send row without any RecyclerView, and checks the time text that row shows.
 */
package com.smart.oem.client.ai;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import chat.ui.ChatMessage2;
import chat.ui.SendMessage;

/**
 * A sent question in the AI chat carries its time (ChatFragment stamps it), and its row writes the
 * time with the app's month_day_hour_min pattern.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatAdapterTimeTest {

    @Test
    public void sentRowShowsMonthDayHourMinute() {
        ChatMessage2 question = new ChatMessage2(ChatAdapter.ITEM_TYPE_SEND);
        SendMessage send = new SendMessage();
        send.setMsg("Reboot my phone");
        question.setSend(send);
        // The calendar uses the default time zone, so 5 March (zero-based month constant) at 14:07
        // reads back as "03-05 14:07".
        question.setTimeStamp(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7).getTimeInMillis());
        question.setShowTime(true);
        List<ChatMessage2> messages = new ArrayList<>();
        messages.add(question);

        ChatAdapter adapter = new ChatAdapter();
        adapter.setList(messages);
        // The parent only gives the inflated row its layout params; nothing attaches the row to
        // it.
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        // Asking for the send view type directly creates the row that position 0 needs.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, ChatAdapter.ITEM_TYPE_SEND);
        adapter.onBindViewHolder(holder, 0);

        // The cast throws if the send view type yields any other holder class.
        assertEquals("03-05 14:07", ((ChatAdapter.ChatSendViewHolder) holder).binding.tvTime.getText().toString());
    }
}
