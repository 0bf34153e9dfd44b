/*
 * Holds one multiple-choice question with two to four answers, a selection flag per answer, an
 * optional part text, a result flag and number_line. The constructor overloads differ only in
 * which fields they fill: answers and flags they leave out stay null and false. The result adapter
 * shows c only when number_line is at least 4, and d only when it is at least 5. So an overload
 * that leaves c or d null should come with a number_line below that threshold.
 */
package evvalix.voon.learnspanish;

public class Object_one_question 
{
	/**
	 * answer is filled only through setanswer: no constructor sets it.
	 */
	private String answer, question, answer_a, answer_b,answer_c,answer_d;
	
	// if (part_text!=null) => shown on a button above the question
	private String part_text = null;
	
	/**
	 * result and every selected flag start false until a constructor or setter changes them.
	 */
	private boolean result, selected_a =false,  selected_b = false, selected_c = false, selected_d = false;
	/**
	 * number_line has package access, and the result adapter reads it through get_number_line to
	 * choose how many answers to show.
	 */
	int number_line;
	
	 // for 2 option selected
	  public Object_one_question(int number_line,String question, String answer_a, String answer_b)
	  {
		  // The selection flags keep their false defaults here, so all answers show unchecked in
		  // the review.
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.number_line = number_line;
	  }


	  // for 3 option selected
	 public Object_one_question(int number_line, String question, String answer_a, String answer_b, String answer_c)
	  {
		  // With this overload, answer_d stays null, so number_line must be below 5 for the result
		  // adapter to skip d.
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.number_line = number_line;
	  }
	 
	 // for 4 option selected
	 public Object_one_question(int number_line, String question, String answer_a, String answer_b, String answer_c, String answer_d)
	  {
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.answer_d = answer_d;
		  this.number_line = number_line;
	  }

	 
	
	 // for 4 option selected
	 public Object_one_question(int number_line, String question, String answer_a, String answer_b, String answer_c, String answer_d,
			 boolean selected_a, boolean selected_b, boolean selected_c, boolean selected_d)
	  {
		  // The overloads that take flags let a question be rebuilt with its earlier selections,
		  // which the result adapter then shows as checked radio buttons.
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.answer_d = answer_d;
		  this.selected_a = selected_a;
		  this.selected_b = selected_b;
		  this.selected_c = selected_c;
		  this.selected_d = selected_d;
		  
		  this.number_line = number_line;
	  }
	
	 
	 // for 3 option selected
	 public Object_one_question(int number_line, String question, String answer_a, String answer_b, String answer_c,
			 boolean selected_a, boolean selected_b, boolean selected_c)
	  {
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.selected_a = selected_a;
		  this.selected_b = selected_b;
		  this.selected_c = selected_c;
		  this.number_line = number_line;
	  }
	 
	// for 2 option selected
	 public Object_one_question(int number_line, String question, String answer_a, String answer_b,
			 boolean selected_a, boolean selected_b)
	  {
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.selected_a = selected_a;
		  this.selected_b = selected_b;
		  this.number_line = number_line;
	  }
	 
	 
	 // for 4 option selected
	  public Object_one_question(String part_text, int number_line, String question, String answer_a, String answer_b, String answer_c, String answer_d)
	  {
		  // This overload is told apart from the other four-answer one by its leading String
		  // parameter before the int.
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.answer_d = answer_d;
		  this.number_line = number_line;
		  this.part_text = part_text;
	  }

	  // for 4 option selected
	  public Object_one_question(String part_text, int number_line, String question, String answer_a, String answer_b, String answer_c, String answer_d,
			  								boolean selected_a, boolean selected_b, boolean selected_c, boolean selected_d)
	  {
		  this.question = question;
		  this.answer_a = answer_a;
		  this.answer_b = answer_b;
		  this.answer_c = answer_c;
		  this.answer_d = answer_d;
		  this.selected_a = selected_a;
		  this.selected_b = selected_b;
		  this.selected_c = selected_c;
		  this.selected_d = selected_d;
		  
		  this.number_line = number_line;
		  this.part_text = part_text;
	  }
	  
	  
	  /**
	   * Returns null until setanswer has been called.
	   */
	  public String getanswer() 
		{
		  return answer;
		}

	 public void setanswer (String answer)
	 {
		 this.answer = answer; 
	 }
		 
		 
	 
	public String getquestion() 
	{
		  return question;
	}

	public void setquestion (String question)
	{
		  this.question = question;
	}
	  
	
	public String get_answer_a() 
	{
		  return answer_a;
	}
	
	public void set_answer_a (String answer_a)  
	{
		  this.answer_a = answer_a;
	}
	
	public boolean is_selected_a() 
	{
		  return selected_a;
	}
	
	public void set_selected_a (boolean selected_a)
	{
		  this.selected_a = selected_a;
	}
	
	
	
	public String get_answer_b() 
	{
		  return answer_b;
	}
	public void set_answer_b (String answer_b)  
	{
		  this.answer_b = answer_b;
	}
	public boolean is_selected_b() 
	{
		  return selected_b;
	}
	public void set_selected_b (boolean selected_b)
	{
		  this.selected_b = selected_b;
	}
	
	
	
	public String get_answer_c() 
	{
		  return answer_c;
	}
	public void set_answer_c (String answer_c)  
	{
		  this.answer_c = answer_c;
	}
	public boolean is_selected_c() 
	{
		  return selected_c;
	}
	public void set_selected_c (boolean selected_c)
	{
		  this.selected_c = selected_c;
	}
	
	
	
	public String get_answer_d() 
	{
		  return answer_d;
	}
	public void set_answer_d (String answer_d)  
	{
		  this.answer_d = answer_d;
	}
	public boolean is_selected_d() 
	{
		  return selected_d;
	}
	/**
	 * null means no part text. The result adapter then hides its button.
	 */
	public String get_part_text() 
	{
		  return part_text;
	}
		public void set_selected_d (boolean selected_d)
	{
		  this.selected_d = selected_d;
	}
	
	  /**
	   * Starts false. Only set_result changes it.
	   */
	  public boolean is_result() 
	  {
		  return result;
	  }

	  public void set_result (boolean result)
	  {
		  this.result = result;
	  }
	  
	  /**
	   * Compared with 4 and 5 by the result adapter to decide whether answers c and d are visible.
	   */
	  public int get_number_line()
	  {
		  return  number_line;
	  }
	  
}
