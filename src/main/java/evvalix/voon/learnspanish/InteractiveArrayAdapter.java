/*
 * Binds a list of multiple-choice questions to reusable rows, each with a question, up to four
 * answers with radio buttons and an optional part-text button. getView inflates or reuses a row,
 * keeps its views in a ViewHolder stored as the row's tag, attaches fresh check listeners for the
 * current position, tags the answer views with the current question, then fills texts and restores
 * checked states from the model. The listeners write the chosen answer back into the shared list
 * and uncheck the other three radios by hand, so the model and the row stay in step as rows are
 * recycled.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

public class InteractiveArrayAdapter extends ArrayAdapter<Object_one_question> {

	/**
	 * The same list passed to ArrayAdapter; the check listeners mutate its items, so selections
	 * survive scrolling.
	 */
	private final List<Object_one_question> list;
	private final Activity context;

	/**
	 * Holds one row's views so a recycled row skips findViewById; set_checkButton must be called
	 * again whenever the row is bound to a new position.
	 */
	public class ViewHolder {
		protected TextView text_question;
		protected TextView text_a;
		protected RadioButton Radio_a;
		protected TextView text_b;
		protected RadioButton Radio_b;
		protected TextView text_c;
		protected RadioButton Radio_c;
		protected TextView text_d;
		protected RadioButton Radio_d;
		protected Button bt_part_text ;
		/**
		 * Replaces all four listeners so they capture the given position; keeping old ones would
		 * write a recycled row's clicks into the question it showed before.
		 */
		public void set_checkButton(final int position) {
			Radio_a.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Only a new check acts; the false events caused by the setChecked(false)
					// calls below are ignored, so unchecking cannot loop.
					if(isChecked){
						 list.get(position).set_selected_a(buttonView.isChecked());
						 // Stores the text of the chosen answer as the question's answer, e.g.
						 // checking A saves get_answer_a().
						 list.get(position).setanswer(list.get(position).get_answer_a());
						// getView set this tag to the same list item, so these flag writes repeat
						// the state on the object reached through the tag.
						final Object_one_question element = (Object_one_question) Radio_a.getTag();
						element.set_selected_a(true);
						element.set_selected_b(false);
						element.set_selected_c(false);
						element.set_selected_d(false);
						// The radios are unchecked by hand because nothing else in this code keeps
						// only one of the four checked.
						Radio_b.setChecked(false);
						Radio_c.setChecked(false);
						Radio_d.setChecked(false);
					}
				}
			  });
			Radio_b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
						 list.get(position).set_selected_b(buttonView.isChecked());
						 list.get(position).setanswer(list.get(position).get_answer_b());
						final Object_one_question element = (Object_one_question) Radio_b.getTag();
						element.set_selected_b(buttonView.isChecked());
						element.set_selected_a(false);
						element.set_selected_c(false);
						element.set_selected_d(false);
						Radio_a.setChecked(false);
						Radio_c.setChecked(false);
						Radio_d.setChecked(false);
					}
				}
			});
		
			Radio_c.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
						 list.get(position).set_selected_c(buttonView.isChecked());
						 list.get(position).setanswer(list.get(position).get_answer_c());
						final Object_one_question element = (Object_one_question) Radio_c.getTag();
						element.set_selected_c(buttonView.isChecked());
						element.set_selected_b(false);
						element.set_selected_a(false);
						element.set_selected_d(false);
						Radio_b.setChecked(false);
						Radio_a.setChecked(false);
						Radio_d.setChecked(false);
					}
				}
			});
			
			Radio_d.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked){
						 list.get(position).set_selected_d(buttonView.isChecked());
						 list.get(position).setanswer(list.get(position).get_answer_d());
						final Object_one_question element = (Object_one_question) Radio_d.getTag();
						element.set_selected_d(buttonView.isChecked());
						element.set_selected_b(false);
						element.set_selected_c(false);
						element.set_selected_a(false);
						Radio_b.setChecked(false);
						Radio_c.setChecked(false);
						Radio_a.setChecked(false);
					}
				}
			});
		
		}
	}

	/**
	 * Uses design_view_customer as the row layout, the same one getView inflates.
	 */
	public InteractiveArrayAdapter(Activity context, List<Object_one_question> list) {
		super(context, R.layout.design_view_customer, list);
		this.context = context;
		this.list = list;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view_one_line = null;
		System.out.println( " position    "+position) ;
		if (convertView == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view_one_line = inflator.inflate(R.layout.design_view_customer, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text_question =(TextView) view_one_line.findViewById(R.id.Question);
			viewHolder.text_a =(TextView) view_one_line.findViewById(R.id.text_a);
			viewHolder.Radio_a = (RadioButton) view_one_line.findViewById(R.id.Radio_a);
			viewHolder.text_b =(TextView) view_one_line.findViewById(R.id.text_b);
			viewHolder.Radio_b = (RadioButton) view_one_line.findViewById(R.id.Radio_b);
			viewHolder.text_c =(TextView) view_one_line.findViewById(R.id.text_c);
			viewHolder.Radio_c = (RadioButton) view_one_line.findViewById(R.id.Radio_c);
			viewHolder.text_d =(TextView) view_one_line.findViewById(R.id.text_d);
			viewHolder.Radio_d = (RadioButton) view_one_line.findViewById(R.id.Radio_d);
			viewHolder.bt_part_text = (Button) view_one_line.findViewById(R.id.bt_part_text);
			// Listeners are attached before the tags and setChecked calls below; when setChecked
			// turns a radio on, the listener runs and reads the tag, so the tag must already point
			// at this position's question.
			viewHolder.set_checkButton(position);
			view_one_line.setTag(viewHolder);
			viewHolder.Radio_a.setTag(list.get(position));
			viewHolder.Radio_b.setTag(list.get(position));
			viewHolder.Radio_c.setTag(list.get(position));
			viewHolder.Radio_d.setTag(list.get(position));
			viewHolder.text_a.setTag(list.get(position));
			viewHolder.text_b.setTag(list.get(position));
			viewHolder.text_c.setTag(list.get(position));
			viewHolder.text_d.setTag(list.get(position));
			viewHolder.bt_part_text.setTag(list.get(position));
		} else {  
			// A reused row gets new listeners and tags for this position, since its old ones refer
			// to the question it showed earlier.
			view_one_line = convertView;
			((ViewHolder) view_one_line.getTag()).set_checkButton(position);
			((ViewHolder) view_one_line.getTag()).Radio_a.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).Radio_b.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).Radio_c.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).Radio_d.setTag(list.get(position));
			
			((ViewHolder) view_one_line.getTag()).text_a.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).text_b.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).text_c.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).text_d.setTag(list.get(position));
			((ViewHolder) view_one_line.getTag()).bt_part_text.setTag(list.get(position));
			
		}
		final ViewHolder holder = (ViewHolder) view_one_line.getTag();
		if (list.get(position).get_part_text() == null){
			// ẩn phần part_text
			holder.bt_part_text.setVisibility(View.GONE);
		} else {
			// Set visible explicitly because a recycled row may have been hidden for an earlier
			// question.
			holder.bt_part_text.setVisibility(View.VISIBLE);
			holder.bt_part_text.setText(list.get(position).get_part_text());
			 
		}
		// Question and answer texts are parsed as HTML; answers are trimmed first.
		holder.text_question.setText(Html.fromHtml(list.get(position).getquestion())); 
		holder.text_a.setText(Html.fromHtml(list.get(position).get_answer_a().trim()));
		holder.text_b.setText(Html.fromHtml(list.get(position).get_answer_b().trim()));
		// Setting a radio true triggers its listener, which rewrites the same selection and
		// unchecks the others before their own states are restored below.
		holder.Radio_a.setChecked(list.get(position).is_selected_a());
		holder.Radio_b.setChecked(list.get(position).is_selected_b());
		// get_number_line decides how many choices show: 5 or more shows C and D, 4 shows C only,
		// below 4 shows only A and B.
		if (list.get(position).get_number_line() < 5) {
			holder.text_d.setVisibility(View.GONE);
			holder.Radio_d.setVisibility(View.GONE);
		} else {
			// a recycled row may have hidden these
			holder.text_d.setVisibility(View.VISIBLE);
			holder.Radio_d.setVisibility(View.VISIBLE);
			holder.text_d.setText(Html.fromHtml(list.get(position).get_answer_d().trim()));
			holder.Radio_d.setChecked(list.get(position).is_selected_d());
		}
		if (list.get(position).get_number_line() < 4) {
			holder.text_c.setVisibility(View.GONE);
			holder.Radio_c.setVisibility(View.GONE);
		} else {
			holder.text_c.setVisibility(View.VISIBLE);
			holder.Radio_c.setVisibility(View.VISIBLE);
			holder.text_c.setText(Html.fromHtml(list.get(position).get_answer_c().trim()));
			holder.Radio_c.setChecked(list.get(position).is_selected_c());
		}
		return view_one_line;
	}
}
