package pinyin.format;

/**
 * 是输出结果格式的配置
 *
 */
public final class PinyinConfig {
	/** 音调的局格式. 比如 (no tone), tone numbers, tone symbol  */
	public ToneType toneType;
	
	/** 拼音的大小写 Uppercase, Lowercase*/
	public CaseType caseType;
	
	/** u的显示方式.  ü, u:, v */ 
	public VCharType vCharType;
	
	public CaseType getCaseType() {
		return caseType;
	}

	public ToneType getToneType() {
		return toneType;
	}


	public VCharType getVCharType() {
		return vCharType;
	}
	
	/**
	 * 构造函数 使用默认的格式化方式
	 */
	public PinyinConfig() {
		/**
		 * 初始化
		 */
		restoreDefault();
	}

	/**
	 * 还原成默认的输出格式:
	 * 
	 * <li> toneType: WITH_TONE_NUMBER
	 * <li> caseType: LOWERCASE
	 * <li> vCharType: WITH_U_AND_COLON
	 */
	public void restoreDefault() {
		// Defaults are tone numbers, lowercase, and u: for ü. The setters below store whatever
		// they get, null included, without any check.
		vCharType = VCharType.WITH_U_AND_COLON;
		caseType = CaseType.LOWERCASE;
		toneType = ToneType.WITH_TONE_NUMBER;
	}

	/**
	 * 设置拼音的大小写
	 * @param caseType 默认为小写
	 */
	public void setCaseType(CaseType caseType) {
		this.caseType = caseType;
	}
	/**
	 * 设置有注音类型
	 * @param toneType 默认为数字形式
	 */
	public void setToneType(ToneType toneType) {
		this.toneType = toneType;
	}

	/**
	 * 设置u显示的方式
	 * @param vCharType
	 */
	public void setVCharType(VCharType vCharType) {
		this.vCharType = vCharType;
	}
	
	
}
