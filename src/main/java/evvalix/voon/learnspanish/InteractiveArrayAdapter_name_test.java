/*
 * Lists tests or folders by name and opens the matching screen when a row is tapped. getView
 * recycles rows through a ViewHolder and shows the rules text when an item has one, and the test
 * name otherwise. The name text and the image get identical click handlers. An item whose test
 * name lacks "lesson" and whose folder lies outside the three vocabulary folders opens
 * Test_Spanish_List_Name_Test as a folder. Otherwise number_all_in_one_part reads the test's asset
 * file and picks Test_Spanish_List_View_Input or Test_Spanish_List_View from the index of its
 * first blank line.
 */
package evvalix.voon.learnspanish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class InteractiveArrayAdapter_name_test extends ArrayAdapter<Object_name_test> 
{
	private final List <Object_name_test> list;
	private final Activity context;

	public InteractiveArrayAdapter_name_test(Activity context, List <Object_name_test> list) 
	{
		super(context, R.layout.list_name_test, list);
		this.context = context;
		this.list = list;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		System.out.println(" position    " + position);
		View view = null;
		if (convertView == null) 
		{
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.list_name_test, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.Name_test = (TextView) view.findViewById(R.id.Name_test);
			
			view.setTag(viewHolder);
			
			// The image is looked up after the holder is set as tag. That works because the tag
			// holds this same object, which is filled in place.
			viewHolder.image = (ImageView) view.findViewById(R.id.list_image);
			viewHolder.Name_test.setTag(list.get(position));
		} 
		else 
		{
			view = convertView;
			((ViewHolder) view.getTag()).Name_test.setTag(list.get(position));
			((ViewHolder) view.getTag()).image.setTag(list.get(position));
		}
		
		final ViewHolder holder = (ViewHolder) view.getTag();
		// A non-null rules string takes precedence over the test name as the row label.
		if(list.get(position).get_name_test_rules()==null)
			holder.Name_test.setText(list.get(position).get_name_test());
		else
			holder.Name_test.setText(list.get(position).get_name_test_rules());
				
		
		// The listener is set again on every bind, which replaces the one left by an earlier
		// position on a recycled row. It captures the final position of this bind.
		holder.Name_test.setOnClickListener( new View.OnClickListener() 
	      {
			public void onClick(View v) 
			{
				Bundle b = new Bundle();
				Intent intent = null;

				// for folder
				if(list.get(position).get_name_test().indexOf("lesson") == -1 
						&& list.get(position).get_name_folder().indexOf("Advanced_Vocabulary") == -1
						&& list.get(position).get_name_folder().indexOf("Basic_Vocabulary") == -1
						&& list.get(position).get_name_folder().indexOf("Intermediate_Vocabulary") == -1)
				 {
					// For folder "A" and test "B", the extras are Name_folder "A/B" and Name_file
					// "A/B/B.txt".
					intent = new Intent(context, Test_Spanish_List_Name_Test.class);
					
					String s = list.get(position).get_name_folder() + "/" +  list.get(position).get_name_test();
					b.putString("Name_folder", s);
					b.putString("Name_file", s +"/" + list.get(position).get_name_test() + ".txt");
				} 
				// for file
				else
				{
					System.out.println("                  Em vao day roi");
					
					
					// No ".txt" is added here: number_all_in_one_part appends it and swaps spaces
					// for underscores. The extra keeps the bare path.
					String Name_file = list.get(position).get_name_folder() + "/" +  list.get(position).get_name_test();
					try {
						// This call reads the whole asset file only to log its result. The
						// decision below reads the file a second time.
						System.out.println("number_all_in_one_part(Name_file,context     " + number_all_in_one_part(Name_file,context));
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
					
					try {
						// A first blank line at index 0, 1 or 2, or no blank line (which returns
						// 0), opens the input screen. A blank line at index 3 or later opens the
						// list screen.
						if(number_all_in_one_part(Name_file,context)<= 2 )
							intent = new Intent(context, Test_Spanish_List_View_Input.class);
						else
							intent = new Intent(context, Test_Spanish_List_View.class);
					} catch (IOException e) {
						e.printStackTrace();
					}
					b.putString("Name_file", Name_file);
				}

				// Extras are attached just before the start, so both branches share this launch
				// step.
				intent.putExtras(b);
				context.startActivity(intent);
			}// click
	      });

		// Same routing as the name text, so a tap on either part of the row leads to the same
		// screen.
		holder.image.setOnClickListener( new View.OnClickListener() 
	      {
			public void onClick(View v) 
			{
				Bundle b = new Bundle();
				Intent intent = null;

				// for folder
				if(list.get(position).get_name_test().indexOf("lesson") == -1 
						&& list.get(position).get_name_folder().indexOf("Advanced_Vocabulary") == -1
						&& list.get(position).get_name_folder().indexOf("Basic_Vocabulary") == -1
						&& list.get(position).get_name_folder().indexOf("Intermediate_Vocabulary") == -1)
				 {
					intent = new Intent(context, Test_Spanish_List_Name_Test.class);
					
					String s = list.get(position).get_name_folder() + "/" +  list.get(position).get_name_test();
					b.putString("Name_folder", s);
					b.putString("Name_file", s +"/" + list.get(position).get_name_test() + ".txt");
				} 
				// for file
				else
				{
					String Name_file = list.get(position).get_name_folder() + "/" +  list.get(position).get_name_test();
					
					
					try {
						System.out.println("number_all_in_one_part(Name_file,context     " + number_all_in_one_part(Name_file,context));
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					

					try {
						if(number_all_in_one_part(Name_file,context)<= 2 )
							intent = new Intent(context, Test_Spanish_List_View_Input.class);
						else
							intent = new Intent(context, Test_Spanish_List_View.class);
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					b.putString("Name_file", Name_file);
				}

				intent.putExtras(b);
				context.startActivity(intent);
			}// click
	      });
		return view;
	}

	
	
	// index of the first blank line in the asset file, 0 if none
	public int number_all_in_one_part(String filename, Context myContext) throws IOException
	{
		int number_select = 0;
		// For example, "Basic Vocabulary/lesson 1" becomes "Basic_Vocabulary/lesson_1.txt" under
		// the assets root.
		String FILENAME = filename.replace(' ', '_') + ".txt";
		boolean test = false;
		List <String > lines;
		String line;
		lines = new ArrayList <String>();
		
		BufferedReader bufferedReader ;
		
		
		try 
		{
			// Any exception while opening or reading is printed and swallowed. The lines read so
			// far stay in the list, so a missing asset yields 0.
			InputStream inputStream = myContext.getAssets().open(FILENAME);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
			while(test == false)
			{
				line = bufferedReader.readLine();
				
				if (line == null)
					test = true;
				else
					lines.add(line);
			}
			bufferedReader.close();
		}
		catch (Exception e) 
		{
			 e.printStackTrace(); 
		}
		
		for(int i =0; i < lines.size();i++)
		{
			// A line counts as blank when removing its spaces leaves nothing. A tab-only line does
			// not count. A blank first line and a file with no blank line both give 0.
			if(lines.get(i).replaceAll(" ", "").length() == 0 )
			{
				number_select = i;
				break;
			}
		}
		
		return number_select;
	}

	/**
	 * Holds the row's label and image, which are looked up once per inflated row.
	 */
	class ViewHolder 
	{
	protected TextView Name_test;
	protected ImageView image;
	}
	
}
