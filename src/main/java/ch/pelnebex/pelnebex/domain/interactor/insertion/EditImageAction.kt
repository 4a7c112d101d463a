/*
 * Image edit operations, each paired with the string key held in action.
 */
package ch.pelnebex.pelnebex.domain.interactor.insertion

enum class EditImageAction(val action: String) {
    Rotate("rotate"),
    Crop("crop"),
    SetAsMain("setAsMain"),
    Move("move")
}
