/*
 * Shows a fixed FAQ list in which tapping a question expands its answer. questions and answers are
 * parallel arrays of string resources read by position. selectedIndex records the single expanded
 * row; onItemClick sets it and notifies the adapter so every row rebinds with the new state.
 */
package com.beldezo.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alpha.applock.R;

/**
 * function ：帮助界面（常见问题）
 */

public class HelpActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView listView;
	private QuestionAdapter questionAdapter;

	/**
	 * Must match answers in length and order, because getView reads both arrays by the same
	 * position and getCount uses only this array.
	 */
	private int[] questions = new int[]{
			R.string.q_forget_password,
			R.string.q_cannot_uninstall,
			R.string.q_not_work,
			R.string.q_ads
	};

	private int[] answers = new int[]{
			R.string.a_forget_password,
			R.string.a_cannot_uninstall,
			R.string.a_not_work,
			R.string.a_ads
	};
	/**
	 * -1 matches no position, so every answer starts collapsed.
	 */
	int selectedIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		initViews();
	}

	@Override
	protected void initViews() {
		super.initViews();
		titleView.setText(R.string.help);
		listView = (ListView) findViewById(R.id.listview);
		questionAdapter = new QuestionAdapter();
		listView.setAdapter(questionAdapter);
		listView.setOnItemClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedIndex = position;
		// Every row is redrawn, so the previously open answer collapses when another question is
		// tapped.
		questionAdapter.notifyDataSetChanged();
	}

	class QuestionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return questions.length;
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
			Context context = getApplicationContext();
			// A new row is inflated on each call and convertView is not reused.
			View view = LayoutInflater.from(context).inflate(R.layout.item_question, parent, false);
			TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
			TextView tvQ = (TextView) view.findViewById(R.id.tv_q);
			TextView tvA = (TextView) view.findViewById(R.id.tv_a);
			// Numbers start at 1, so position 0 shows "1".
			tvNum.setText((position + 1) + "");
			tvQ.setText(questions[position]);
			tvA.setText(answers[position]);
			// Tapping the open row again keeps it open, because selectedIndex is set to the same
			// position.
			if (selectedIndex == position) {
				tvA.setVisibility(View.VISIBLE);
				tvQ.setTextColor(getResources().getColor(R.color.primary_dark));
			} else {
				tvQ.setTextColor(getResources().getColor(R.color.textPrimary));
				tvA.setVisibility(View.GONE);
			}
			return view;
		}
	}
}
