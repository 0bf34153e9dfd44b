/*
 * Displays a list of questions as read-only review rows, one row per Object_one_question. Each row
 * shows the question, two to four answers with radio buttons that mirror the stored selections,
 * and an optional part-text button. getView inflates design_view_customer only when no recycled
 * row is offered, and caches the child views in a ViewHolder kept as the row's tag. It then
 * rebinds every widget from the item at the position. The item's number_line decides whether
 * answers c and d appear. Answers whose text starts with a space are drawn blue as plain text, and
 * the others black.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.graphics.Color;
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

/**
 * The same list is handed to the ArrayAdapter, so the positions that getView receives index
 * straight into this field.
 */
public class InteractiveArrayAdapter_Result extends ArrayAdapter<Object_one_question> {
	private final List <Object_one_question> list;

	private final Activity context;

	public InteractiveArrayAdapter_Result(Activity context, List <Object_one_question> list) {
		super(context, R.layout.design_view_customer, list);
		this.context = context;
		this.list = list;
	}

	/**
	 * Caches a row's child views, so each inflated row calls findViewById once and later binds
	 * only reuse these references.
	 */
	class ViewHolder {
		protected TextView text_question, text_a, text_b, text_c, text_d;
		protected Button bt_part_text;
		protected RadioButton Radio_a, Radio_b, Radio_c, Radio_d;
		/**
		 * Radio_a's listener sets it back to unchecked whenever its checked state changes. The
		 * listeners for b, c and d do nothing.
		 */
		public void set_checkButton(final int position)
		{
			Radio_a.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
	          {
	      		@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) 
				{
	      			Radio_a.setChecked( false);
				}
	          });
	  		Radio_b.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() 
	          {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) { }
	          });
	  		Radio_c.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener()
	          {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {				}
	          });
			Radio_d.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {				}
			});
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		System.out.println(" position    " + position);
		View view = null;
		// A null convertView means no row is free to recycle: a fresh row is inflated and a new
		// holder is built for it.
		if (convertView == null) 
		{
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.design_view_customer, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text_question = (TextView) view.findViewById(R.id.Question);
			viewHolder.text_a = (TextView) view.findViewById(R.id.text_a);
			viewHolder.Radio_a = (RadioButton) view.findViewById(R.id.Radio_a);
			viewHolder.text_b = (TextView) view.findViewById(R.id.text_b);
			viewHolder.Radio_b = (RadioButton) view.findViewById(R.id.Radio_b);
			viewHolder.text_c = (TextView) view.findViewById(R.id.text_c);
			viewHolder.Radio_c = (RadioButton) view.findViewById(R.id.Radio_c);
			viewHolder.text_d = (TextView) view.findViewById(R.id.text_d);
			viewHolder.Radio_d = (RadioButton) view.findViewById(R.id.Radio_d);
			viewHolder.bt_part_text = (Button) view.findViewById(R.id.bt_part_text);
			// Storing the holder as the row's tag is what lets the cast at the holder lookup
			// below, and in the recycle branch, find these views again.
			view.setTag(viewHolder);
			// Each answer widget is tagged with the current question. The recycle branch retags
			// them because the same widgets now show another position.
			viewHolder.Radio_a.setTag(list.get(position));
			viewHolder.Radio_b.setTag(list.get(position));
			viewHolder.Radio_c.setTag(list.get(position));
			viewHolder.Radio_d.setTag(list.get(position));
			viewHolder.text_a.setTag(list.get(position));
			viewHolder.text_b.setTag(list.get(position));
			viewHolder.text_c.setTag(list.get(position));
			viewHolder.text_d.setTag(list.get(position));
			viewHolder.bt_part_text.setTag(list.get(position));
		} else 
		{
			view = convertView;
			((ViewHolder) view.getTag()).Radio_a.setTag(list.get(position));
			((ViewHolder) view.getTag()).Radio_b.setTag(list.get(position));
			((ViewHolder) view.getTag()).Radio_c.setTag(list.get(position));
			((ViewHolder) view.getTag()).Radio_d.setTag(list.get(position));
			((ViewHolder) view.getTag()).text_a.setTag(list.get(position));
			((ViewHolder) view.getTag()).text_b.setTag(list.get(position));
			((ViewHolder) view.getTag()).text_c.setTag(list.get(position));
			((ViewHolder) view.getTag()).text_d.setTag(list.get(position));
			((ViewHolder) view.getTag()).bt_part_text.setTag(list.get(position));
		}

		final ViewHolder holder = (ViewHolder) view.getTag();
		
		// Both branches are needed: a recycled row may still carry the visibility and text left by
		// a previous item.
		if(list.get(position).get_part_text() == null)
		{
			holder.bt_part_text.setVisibility(View.GONE);
		}
		else
		{
			holder.bt_part_text.setVisibility(View.VISIBLE);
			holder.bt_part_text.setText(list.get(position).get_part_text());
		}
		
		// Html.fromHtml turns markup in the stored strings into styled text. Answers are trimmed
		// first.
		holder.text_question.setText(Html.fromHtml (list.get(position).getquestion()));
		holder.text_a.setText(Html.fromHtml(list.get(position).get_answer_a().trim()));
		holder.text_b.setText(Html.fromHtml(list.get(position).get_answer_b().trim()));
		
		// The check state comes only from the stored selection flags. Disabling the buttons keeps
		// the review from being edited by taps.
		holder.Radio_a.setChecked(list.get(position).is_selected_a());
		holder.Radio_b.setChecked(list.get(position).is_selected_b());
		
        holder.Radio_a.setEnabled(false);
        holder.Radio_b.setEnabled(false);

		// for d
		if(list.get(position).get_number_line() < 5)
		{
			// d is hidden when number_line is below 5, and c when it is below 4. For example,
			// number_line 4 shows a, b and c, but not d. GONE also frees the space the row would
			// take.
			holder.text_d.setVisibility(View.GONE);
			holder.Radio_d.setVisibility(View.GONE);
		}
		else
		{
			// a recycled row may have hidden these
			holder.text_d.setVisibility(View.VISIBLE);
			holder.Radio_d.setVisibility(View.VISIBLE);
			// d's text, check state and disabled state are set only in this branch, so when d is
			// hidden its previous content is left on the row.
			holder.text_d.setText(Html.fromHtml(list.get(position).get_answer_d().trim()));
			holder.Radio_d.setChecked(list.get(position).is_selected_d());
			  holder.Radio_d.setEnabled(false);
			// An answer stored with a leading space is marked: its text is replaced with the plain
			// string of the parsed HTML, which drops styling, and drawn blue. For example " hola"
			// shows as blue "hola". The black else-branch resets a color that a recycled row may
			// still carry.
			if(list.get(position).get_answer_d().charAt(0) == ' ' && list.get(position).get_answer_d() != null)
			{
				holder.text_d.setText(Html.fromHtml(list.get(position).get_answer_d().trim()).toString());
				holder.text_d.setTextColor(Color.BLUE);
			}
			else
				holder.text_d.setTextColor(Color.BLACK);
		}

		// for c
		if(list.get(position).get_number_line() < 4)
		{
			holder.text_c.setVisibility(View.GONE);
			holder.Radio_c.setVisibility(View.GONE);
		}
		else
		{
			holder.text_c.setVisibility(View.VISIBLE);
			holder.Radio_c.setVisibility(View.VISIBLE);
			// Same pattern as d, with the threshold 4.
			holder.text_c.setText(Html.fromHtml(list.get(position).get_answer_c().trim()));
			holder.Radio_c.setChecked(list.get(position).is_selected_c());
			  holder.Radio_c.setEnabled(false);
			if(list.get(position).get_answer_c().charAt(0) == ' ' && list.get(position).get_answer_c() != null)
			{
				holder.text_c.setText(Html.fromHtml(list.get(position).get_answer_c().trim()).toString());
				holder.text_c.setTextColor(Color.BLUE);
			}
			else
				holder.text_c.setTextColor(Color.BLACK);
		}
		
		
		// blue for answers starting with a space, black otherwise
		if(list.get(position).get_answer_a().charAt(0) == ' ' && list.get(position).get_answer_a() != null)
		{
			// Answers a and b are always shown, so only their color and text form are chosen here,
			// after their styled text was set above.
			holder.text_a.setText(Html.fromHtml(list.get(position).get_answer_a().trim()).toString());
			holder.text_a.setTextColor(Color.BLUE);
		}
		else
			holder.text_a.setTextColor(Color.BLACK);
		
		
		if(list.get(position).get_answer_b().charAt(0) == ' ' && list.get(position).get_answer_b() != null)
		{
			holder.text_b.setText(Html.fromHtml(list.get(position).get_answer_b().trim()).toString());
			holder.text_b.setTextColor(Color.BLUE);
		}
		else
			holder.text_b.setTextColor(Color.BLACK);
		
		
		
		// The same View object is returned that was recycled or inflated, now bound to the
		// position.
		return view;
	}
}
