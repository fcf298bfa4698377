/*
 * Supplies kotlinx.coroutines with its Android Main dispatcher, which runs coroutines on the main
 * looper through a Handler named "Main".
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader implements MainDispatcherFactory
{

	public MainDispatcherLoader()
	{
	}

	/** The main dispatcher posts to the main looper's handler. */
	@Override
	public final MainCoroutineDispatcher createDispatcher(List allFactories)
	{
		return HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "Main");
	}

	@Override
	public final int getLoadPriority()
	{
		// Equals 1073741823. kotlinx.coroutines uses the factory with the highest load priority,
		// so this one wins over lower ones.
		return Integer.MAX_VALUE / 2;
	}

	@Override
	public final String hintOnError()
	{
		// Message kotlinx.coroutines adds when creating the Main dispatcher fails.
		return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
	}
}
