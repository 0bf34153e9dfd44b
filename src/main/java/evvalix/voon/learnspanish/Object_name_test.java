/*
 * Holds a test's name and folder, plus optional rules text. Only the three-argument constructor
 * sets the rules; otherwise they stay null and the name-test adapter shows the plain test name.
 */
package evvalix.voon.learnspanish;

public class Object_name_test 
{
	private String Name_test, Name_folder;
	private String Name_test_rules = null;
	
	 public Object_name_test (String Name_test, String Name_folder) 
	  {
		  this.Name_test = Name_test;
		  this.Name_folder = Name_folder;
	  }
	 
	 public Object_name_test (String Name_test, String Name_folder, String Name_test_rules) 
	  {
		  this.Name_test = Name_test;
		  this.Name_folder = Name_folder;
		  this.Name_test_rules = Name_test_rules;
	  }
	  
		public String get_name_test() 
		{
			  return Name_test;
		}
		public String get_name_folder() 
		{
			  return Name_folder;
		}
		
		
		public String get_name_test_rules()
		{
			return Name_test_rules;
		}
	  

}
