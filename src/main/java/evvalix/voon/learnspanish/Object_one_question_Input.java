package evvalix.voon.learnspanish;

/**
 * One typed-answer question: the question, the expected answer and the typed one.
 */
public class Object_one_question_Input 
{
	private String question, result;
	/**
	 * Stays null until something is typed.
	 */
	private String answer = null;

	public Object_one_question_Input(String question, String result)
	{
		this.question = question;
		this.result = result;
	}

	public String getquestion() 
	{
		return question;
	}

	public String get_result() 
	{
		return result;
	}

	public String getanswer() 
	{
		return answer;
	}

	public void setanswer (String answer)
	{
		this.answer = answer; 
	}
}
