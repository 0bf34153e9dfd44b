/*
 * Shows each typed answer next to its question and marks it right or wrong. getView reuses rows
 * through a ViewHolder, replaces a missing answer with "Not answer" in the model, trims spaces
 * from the answer and the expected result, and compares them; a match shows the answer in blue and
 * hides the result view, otherwise the answer appears in red with the expected result in blue.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class InteractiveArrayAdapter_Input_Result extends ArrayAdapter<Object_one_question_Input> {

	private final List<Object_one_question_Input> list;
	private final Activity context;
	
	class ViewHolder {
		protected TextView text_question;
		protected TextView text_a;
		protected TextView test_result;
	}

	public InteractiveArrayAdapter_Input_Result(Activity context, List<Object_one_question_Input> list) {
		super(context, R.layout.design_view_result_input, list);
		this.context = context;
		this.list = list;
	}
	
	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view_one_line = null;
		System.out.println( " position    "+position) ;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view_one_line = inflator.inflate(R.layout.design_view_result_input, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text_question =(TextView) view_one_line.findViewById(R.id.Question);
			viewHolder.text_a =(TextView) view_one_line.findViewById(R.id.Answer);
			viewHolder.test_result = (TextView) view_one_line.findViewById((R.id.Result));
			view_one_line.setTag(viewHolder);
		} else {  
			view_one_line = convertView;
			((ViewHolder) view_one_line.getTag()).text_a.setTag(list.get(position));
		}
		final ViewHolder holder = (ViewHolder) view_one_line.getTag();
		// The placeholder is written back into the item, so later reads of this question see it as
		// the answer.
		if (list.get(position).getanswer() == null) {
			list.get(position).setanswer("Not answer");
		}
		String s_getanswer = list.get(position).getanswer();
		// strip leading and trailing spaces
		while (s_getanswer.length() > 0 && (s_getanswer.charAt(0) == ' ' || s_getanswer.charAt(s_getanswer.length()-1) == ' ')) {
			if (s_getanswer.charAt(0) == ' ') {
				s_getanswer = s_getanswer.substring(1,s_getanswer.length());
			} else {
				s_getanswer = s_getanswer.substring(0,s_getanswer.length()-1);
			}
		}
		// Trimmed the same way as the answer, one leading or trailing space per pass; only ' ' is
		// stripped, not tabs or newlines.
		String s_get_result = list.get(position).get_result();
		while (s_get_result.length() > 0 && (s_get_result.charAt(0) == ' ' || s_get_result.charAt(s_get_result.length()-1) == ' ')) {
			if (s_get_result.charAt(0) == ' ') {
				s_get_result = s_get_result.substring(1,s_get_result.length());
			} else {
				s_get_result = s_get_result.substring(0,s_get_result.length()-1);
			}
		} 
		// Inner whitespace runs in the answer collapse to one space before an exact,
		// case-sensitive comparison; e.g. "  la  casa " trims to "la  casa", becomes "la casa" and
		// matches a result of "la casa".
		if (s_getanswer.replaceAll("\\s+", " ").equals(s_get_result)) {		
			holder.test_result.setVisibility(View.GONE);
			// The shown answer is trimmed but keeps its inner spacing.
			holder.text_a.setText(s_getanswer);
			holder.text_a.setTextColor(Color.BLUE);	
		} else {
			holder.test_result.setVisibility(View.VISIBLE);
			holder.test_result.setText(s_get_result);
			holder.test_result.setTextColor(Color.BLUE);
			holder.text_a.setText(s_getanswer);
			holder.text_a.setTextColor(Color.RED);	
		}
		
		holder.text_question.setText(Html.fromHtml(list.get(position).getquestion())); 
		return view_one_line;
	}
}
