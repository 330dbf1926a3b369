/*
 * Shows a fixed, numbered list of help questions in which only the last tapped question shows its
 * answer. The questions and answers come from two string resource arrays that are read by the same
 * index. A tap stores the row position and asks the adapter to redraw. Each row then sets its
 * answer's visibility and its question's color from that stored position.
 */
package com.beldezo.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alpha.applock.R;

public class HelpActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    protected static final String TAG = "HelpActivity";

    private ListView mListView;
    private QuestionsAdapter mQuestionsAdapter;

    /**
     * Parallel to anRes: entry i answers question i, and the count shown comes from this array, so
     * both arrays need the same length and order.
     */
    private int[] questionRes = new int[]{
            R.string.q_forget_password,
            R.string.q_cannot_uninstall,
            R.string.q_not_work,
            R.string.q_ads
    };

    private int[] anRes = new int[]{
            R.string.a_forget_password,
            R.string.a_cannot_uninstall,
            R.string.a_not_work,
            R.string.a_ads
    };


    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(R.string.help);


        mListView = findViewById(R.id.listview);
        mQuestionsAdapter = new QuestionsAdapter();
        mListView.setAdapter(mQuestionsAdapter);
        mListView.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Closes the screen when the back icon is tapped.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initView();
    }


    /**
     * Position of the expanded row; -1 means none is expanded. Tapping another row collapses the
     * old one, and tapping the same row again keeps it open.
     */
    int clickedPos = -1;
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        clickedPos = position;
        mQuestionsAdapter.notifyDataSetChanged();
    }

    class QuestionsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return questionRes.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and its visibility and color are both set below
            // in each case, so no state carries over between rows.
            convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_question, parent, false);
            TextView numView = convertView.findViewById(R.id.tv_num);
            TextView qView = convertView.findViewById(R.id.tv_q);
            TextView answerView = convertView.findViewById(R.id.tv_a);

            // Numbers are 1-based: position 0 shows "1".
            numView.setText("" + (position + 1));
            qView.setText(questionRes[position]);
            answerView.setText(anRes[position]);
            if(clickedPos == position) {
                answerView.setVisibility(View.VISIBLE);
                qView.setTextColor(getResources().getColor(R.color.primary_dark));
            }else{
                qView.setTextColor(getResources().getColor(R.color.textPrimary));
                answerView.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
