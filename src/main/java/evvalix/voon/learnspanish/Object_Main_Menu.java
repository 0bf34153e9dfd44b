/*
 * Holds the label of one main menu button, set once by the constructor.
 */
package evvalix.voon.learnspanish;

public class Object_Main_Menu 
{
	private String name_button;

	  public Object_Main_Menu (String name_button)
	  {
		  this.name_button = name_button;
	  }
	  
	  public String Get_Name_Button ()
	  {
		  return name_button;
	  }
	  
}
