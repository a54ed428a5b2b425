package pinyin.format;

/**
 * 设置音标的方式
 *
 */
public class ToneType {
	/**
	 * The constants are separate shared instances, so callers compare them by identity. The name
	 * is only a label.
	 */
	public String name;
	
	public ToneType(String name){
		setName(name);
	}
	
	/** 拼音格式为 zhong1 guo2, 默认为此方式 */
	public static final ToneType WITH_TONE_NUMBER = new ToneType("WITH_TONE_NUMBER");
	
	/** 拼音格式为 zhong guo, 去除音调 */
	public static final ToneType WITHOUT_TONE = new ToneType("WITHOUT_TONE");
	
	/** 拼音格式为 zhōng guó, 音调直接在字母上显示*/
	public static final ToneType WITH_TONE_MARK = new ToneType("WITH_TONE_MARK");

	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
