/*
 * Shows one row per typed-answer question: the question rendered from HTML above an edit field.
 * Each row is inflated once with a holder and a text watcher. On every bind, the field's tag is
 * pointed at the row's current question, and the watcher writes each edit into whichever question
 * the tag names.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * Typed-answer questions. What is typed is written into the Object_one_question_Input that the
 * field's tag holds, so it survives when rows are recycled.
 */
public class InteractiveArrayAdapter_Input extends ArrayAdapter<Object_one_question_Input> {

	private final List<Object_one_question_Input> list;
	private final Activity context;

	/**
	 * Kept as the row's tag so the two views are looked up only when a row is inflated, not on
	 * every bind.
	 */
	class ViewHolder {
		protected TextView text_question;
		protected EditText edit_answer;
	}

	public InteractiveArrayAdapter_Input(Activity context, List<Object_one_question_Input> list) {
		super(context, R.layout.design_view_input, list);
		this.context = context;
		this.list = list;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view_one_line = null;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view_one_line = inflator.inflate(R.layout.design_view_input, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text_question = (TextView) view_one_line.findViewById(R.id.Question);
			viewHolder.edit_answer = (EditText) view_one_line.findViewById(R.id.Answer);
			// Added once per inflated row. It reads its target from the tag at each edit instead
			// of capturing a position, because the row is later bound to other positions.
			viewHolder.edit_answer.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void afterTextChanged(Editable s) {
					Object_one_question_Input element = (Object_one_question_Input) viewHolder.edit_answer.getTag();
					// The tag is null only during a rebind, so that edit is dropped.
					if (element != null)
						element.setanswer(s.toString());
				}
			});
			view_one_line.setTag(viewHolder);
		} else {
			view_one_line = convertView;
		}
		final ViewHolder holder = (ViewHolder) view_one_line.getTag();
		// No tag while the row's text is replaced, so that the previous question keeps its answer.
		holder.edit_answer.setTag(null);
		// An untyped question's answer is null, which leaves the field empty.
		holder.edit_answer.setText(list.get(position).getanswer());
		// Set only after setText, so the new text is not written back; from here on, edits go to
		// this question.
		holder.edit_answer.setTag(list.get(position));
		holder.text_question.setText(Html.fromHtml(list.get(position).getquestion()));
		return view_one_line;
	}
}
