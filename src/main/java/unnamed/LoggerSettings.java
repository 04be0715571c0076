/*
 * Holds logger options, defaulting to two method lines, thread info shown, offset 0 and
 * LogLevel.FULL.
 */
package unnamed;

import com.orhanobut.logger.LogLevel;

public final class LoggerSettings
{
	public Logger5 logAdapter;
	public int methodCount;
	public boolean showThreadInfo;
	public int methodOffset;
	public LogLevel logLevel;

	public LoggerSettings()
	{
		this.methodCount = 2;
		this.showThreadInfo = true;
		this.methodOffset = 0;
		this.logLevel = LogLevel.FULL;
	}


	public boolean isShowThreadInfo()
	{
		return showThreadInfo;
	}

	public Logger5 getLogAdapter()
	{
		// Created on first request when none was set; the same adapter is returned afterwards.
		if (logAdapter == null)
		{
			logAdapter = new DefaultLogAdapter();
		}
		return logAdapter;
	}

	public int getMethodCount()
	{
		return methodCount;
	}

	public LogLevel getLogLevel()
	{
		return logLevel;
	}

	public int getMethodOffset()
	{
		return methodOffset;
	}
}
