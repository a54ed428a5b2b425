package pinyin.format;

/**
 * 设置 u: 字符的显示方式 .
 * 
 * <li> ü 
 * <li> u:
 * <li> v 
 * 
 */
public class VCharType {
	/**
	 * The three constants are shared static instances, so calling setName on one relabels it for
	 * every user.
	 */
	public String name;

	public VCharType(String name) {
		setName(name);
	}

	/**
	 * 使用 u: 表示 u 的变体, 默认为这方式.
	 */
	public static final VCharType WITH_U_AND_COLON = new VCharType(
			"WITH_U_AND_COLON");
	/**
	 * 使用 v 表示 u 的变体.
	 */
	public static final VCharType WITH_V = new VCharType("WITH_V");
	/**
	 * 使用 unicode 字符 ü 表示 u 的变体.
	 */
	public static final VCharType WITH_U_UNICODE = new VCharType(
			"WITH_U_UNICODE");

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
