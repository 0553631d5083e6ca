/*
 * Holds a board's saved and deleted PathSegment lists and returns them as live lists that callers
 * change in place. One shared instance is available, but the class can still be constructed
 * freely, as the tests do.
 */
package com.evmevan.whiteboard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WhiteBoardViewCurrentState implements Serializable {
	private static final long serialVersionUID = 519067123721295776L;

	private static final WhiteBoardViewCurrentState instance = new WhiteBoardViewCurrentState();

	private List<PathSegment> savePaths = new ArrayList<>();
	private List<PathSegment> deletePaths = new ArrayList<>();

	public static WhiteBoardViewCurrentState getInstance() {
		return instance;
	}

	public List<PathSegment> getSavePaths() {
		return savePaths;
	}

	public List<PathSegment> getDeletePaths() {
		return deletePaths;
	}
}
