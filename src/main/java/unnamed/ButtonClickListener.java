package unnamed;

public interface ButtonClickListener {
	/** Called when a button is clicked. */
	public void onButtonClick(int button);
}
