package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alpha.applock.R;
import com.beldezo.app.ui.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static int answerVisibility(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        return row.findViewById(R.id.tv_a).getVisibility();
    }

    @Test
    public void tappingAQuestionOpensItsAnswerAndClosesTheOther() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListView list = help.findViewById(R.id.listview);
        assertEquals(4, list.getAdapter().getCount());
        TextView question = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_q);
        assertEquals(help.getString(R.string.q_forget_password), question.getText().toString());
        assertEquals(View.GONE, answerVisibility(list, 0));

        list.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, answerVisibility(list, 0));

        list.performItemClick(null, 2, 2);
        assertEquals(View.GONE, answerVisibility(list, 0));
        assertEquals(View.VISIBLE, answerVisibility(list, 2));
    }
}
