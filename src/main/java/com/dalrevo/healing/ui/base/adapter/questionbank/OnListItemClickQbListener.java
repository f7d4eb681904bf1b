package com.dalrevo.healing.ui.base.adapter.questionbank;

/**
 * Callbacks from QuestionBankAdapter rows. The adapter calls them only when a listener was passed
 * in, and chapter taps report the expanded state as drawn, not the new one.
 */
public interface OnListItemClickQbListener {
    /**
     * 展开隐藏列表布局点击事件回调
     *
     * @param groupPosition 指定的某条数据
     * @param isExpand      指定项的状态
     */
    void onShowItemClicked(int groupPosition, boolean isExpand);

    /**
     * 去自己完成的练习
     *
     * @param pid               所属科目id
     * @param id                节id
     * @param name              章节名称
     * @param totalSubject      题目数量
     */
    void onGotoCheckReport(int pid, int id, String name, int totalSubject);

    /**
     * 去做练习题
     *
     * @param pid               所属科目id
     * @param id                节id
     * @param name              章节名称
     * @param totalSubject      题目数量
     */
    void onGotoDoExercises(int pid, int id, String name, int totalSubject);

}
