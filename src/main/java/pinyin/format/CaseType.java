/*
 * Names a letter-case option for pinyin output, with shared UPPERCASE and LOWERCASE instances
 * whose name can be changed.
 */
package pinyin.format;

public class CaseType {
	public String name;
	public CaseType(String name){
		setName(name);
	}
	/** 拼音大写     */
	public static final CaseType UPPERCASE = new CaseType("UPPERCASE");
	/** 拼音默认小写  */
	public static final CaseType LOWERCASE = new CaseType("LOWERCASE");
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
}
