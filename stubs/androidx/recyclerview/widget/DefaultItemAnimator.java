// Stand-in for AndroidX RecyclerView's DefaultItemAnimator: the stand-in RecyclerView does not
// animate, so this only lets the app set an item animator.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
