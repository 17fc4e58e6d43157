/*
 * Wraps the quiz items; each QuizItem keeps its text, answer and relation as read-only values.
 */
package app.idiom

/**
 * json/idiom_quiz.json. A quiz's relation is the no of the idiom that explains it.
 */
class QuizList(val list: List<QuizItem>) {
    class QuizItem(val quiz: String, val answer: String, val relation: Int)
}
