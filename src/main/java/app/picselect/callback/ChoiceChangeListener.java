/*
 * Callback with a single argument-free notification that some choice changed.
 */
package app.picselect.callback;

public interface ChoiceChangeListener
{
    void onChoiceChange();
}
