/*
 * A callback for three item actions; the first two take the same paper id, question id, title and
 * index arguments.
 */
package unnamed;

public interface ExerciseActionListener {

    void onGotoCheckReport(int paperId, int questionId, String questionTitle, int questionIndex);

    void onGotoDoExercises(int paperId, int questionId, String questionTitle, int questionIndex);

    void onShowItemClicked(int position, boolean isDone);
}
