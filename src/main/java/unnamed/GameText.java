/*
 * Holds the shared small system font and the fixed Chinese strings for the intro, the pad menu,
 * the quit prompt and the story prompt lines.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class GameText
{
  public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
  /**
   * Computed once at class load from the font above, so every later layout uses the same line
   * height.
   */
  public static final int fontHeight = font.getHeight();

  static {
    font.getHeight();
    font.stringWidth("小");
  }

  /**
   * The first entry holds the introduction and controls text, with lines split by \n; the second
   * holds the game information page.
   */
  public static final String[] introText = { "- 游戏简介 -\n明末清初，天下动荡。少年康熙君临天下，朝廷内外危机四伏。传奇福将韦小宝屡建奇功，结伴红颜、根除鳌拜、龙岛除奸、少林受封、护驾五台、威震八方。再现丰功伟业。\n\n- 操作方法 -\n移动及菜单选择：\n 方向键 或 2,4,6,8\n\n游戏菜单及取消：\n 右软键\n\n确定：\n 数字5键或左软键或确定键\n\n对话和攻击敌人：\n数字5键或确定键", "游戏名称：\n小宝秘笈\n公司名称：\n示例游戏公司\n客服电话：\n000-00000000\n00000000000\n客服E-mail：\nsupport@company.example\n版本号：1.0.0" };

  /**
   * The pad's entries: centre, up, right, left, down.
   */
  public static final String[] padLabels = { "人物", "任务", "关于", "帮助", "退出" };

  /**
   * The question comes first, then the two answers.
   */
  public static final String[] quitLines = { "退出游戏？", "是", "否" };

  public static final String[] dialogLines = { "穿过京城城东，到鳌府街区，前往鳌拜府抄家。", "回乾清宫复旨。", "去城西找天地会帮忙查找鳌拜下落。", "去城西远郊的破庙中抓住鳌拜。", "前往神龙教总坛寻找双儿和沐剑屏。", "去后山禁地寻找龙涎草。", "返回总坛。", "返回京城向小玄子报信。", "去五台山清凉寺寻找老皇帝的下落。", "去清凉寺之前，在五台山找找卖进香的物事。", "去清凉寺寻找老皇帝的下落。", "听说后院有些喇嘛在闹事，去看看。", "回宫向小玄子报信。", "奉旨去少林寺一趟。", "有人闯入少林，去殿外看看。", "正殿有客到访，去正殿会客。", "前往少林寺西北角的澄观住所，问询阿珂音讯。", "前往五台山做主持。", "带上双儿，沐剑屏一起起程前往清凉寺。", "前往清凉寺主持大局。", "返回清凉寺。", "到后院劝说几位高僧逃离清凉寺。", "许多喇嘛聚集在山脚和山腰，叫上双儿一行，抓些喇嘛。", "返回清凉寺。", "前往五台山后山山脚，与众人会合。" };
}
