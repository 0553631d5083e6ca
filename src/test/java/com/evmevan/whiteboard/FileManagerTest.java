/*
 * Robolectric tests for FileManager's board files on external storage. They cover saving a state
 * and reopening it by folder and name or by File, and the fallback on unreadable files. They also
 * cover creating folders and listing and deleting boards.
 */
package com.evmevan.whiteboard;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

	/**
	 * Every test needs mounted storage; once it is unmounted, createDir returns false.
	 */
	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Each compared paint property differs between the two strokes, so a round trip that drops one
	 * of them shows up in drawn.
	 */
	private static PathSegment stroke(int color, float width, Paint.Cap cap, Paint.Style style, CustomPath path) {
		MyPaint paint = new MyPaint();
		paint.setColor(color);
		paint.setStrokeWidth(width);
		paint.setStrokeCap(cap);
		paint.setStyle(style);
		return new PathSegment(paint, path);
	}

	/**
	 * Exact bounds come from the replayed CustomPath actions; the line from (1,2) to (30,40) gives
	 * left 1, top 2, right 30, bottom 40.
	 */
	private static List<Object> drawn(PathSegment segment) {
		MyPaint pen = segment.getPaint();
		RectF bounds = new RectF();
		segment.getPath().computeBounds(bounds, true);
		return Arrays.asList(pen.getColor(), pen.getStrokeWidth(), pen.getStrokeCap(), pen.getStyle(), bounds);
	}

	@Test
	public void savedBoardOpensWithItsStrokes() {
		CustomPath line = new CustomPath();
		line.moveTo(1, 2);
		line.lineTo(30, 40);
		CustomPath curve = new CustomPath();
		curve.moveTo(5, 5);
		curve.quadTo(50, 80, 90, 10);
		WhiteBoardViewCurrentState state = new WhiteBoardViewCurrentState();
		state.getSavePaths().add(stroke(Color.RED, 4, Paint.Cap.ROUND, Paint.Style.STROKE, line));
		state.getSavePaths().add(stroke(Color.BLUE, 12, Paint.Cap.SQUARE, Paint.Style.FILL, curve));
		// This proves that save empties the delete list of the state passed in, and that nothing
		// deleted comes back on restore.
		state.getDeletePaths().add(new PathSegment(new MyPaint(), new CustomPath()));

		FileManager.save(state, "boards", "one.wb");
		assertTrue(state.getDeletePaths().isEmpty());

		File file = new File(Environment.getExternalStorageDirectory(), "boards/one.wb");
		// Both restore overloads must read the same file.
		for (WhiteBoardViewCurrentState opened : Arrays.asList(FileManager.restore("boards", "one.wb"), FileManager.restore(file))) {
			assertTrue(opened.getDeletePaths().isEmpty());
			assertEquals(2, opened.getSavePaths().size());
			for (int i = 0; i < 2; i++) {
				assertEquals(drawn(state.getSavePaths().get(i)), drawn(opened.getSavePaths().get(i)));
				assertTrue(opened.getSavePaths().get(i).getPaint().isAntiAlias());
			}
		}
	}

	@Test
	public void unreadableBoardGivesSharedState() throws IOException {
		File broken = new File(FileManager.getFilesDir("boards"), "broken.wb");
		Files.write(broken.toPath(), "no board".getBytes());
		assertSame(WhiteBoardViewCurrentState.getInstance(), FileManager.restore(broken));
	}

	@Test
	public void createDirMakesOrReplacesTheFolder() throws IOException {
		FileManager fileManager = new FileManager();
		File folder = new File(Environment.getExternalStorageDirectory(), "boards");
		assertTrue(fileManager.createDir("boards"));
		assertTrue(folder.isDirectory());
		// A second call on an existing folder still succeeds; then the folder is swapped for a
		// plain file, which createDir must replace with a directory.
		assertTrue(fileManager.createDir("boards"));
		assertTrue(folder.delete() && folder.createNewFile());
		assertTrue(fileManager.createDir("boards"));
		assertTrue(folder.isDirectory());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertFalse(FileManager.hasSDCard());
		assertFalse(fileManager.createDir("other"));
	}

	@Test
	public void listsAndDeletesBoards() throws IOException {
		assertTrue(FileManager.getFilesUnder("boards").isEmpty());
		FileManager.save(new WhiteBoardViewCurrentState(), "boards", "one.wb");
		File board = new File(FileManager.getFilesDir("boards"), "one.wb");
		assertTrue(new File(board.getParent(), "notes.txt").createNewFile());
		// Only the board is listed; the text file beside it is left out.
		assertEquals(Arrays.asList(board), FileManager.getFilesUnder("boards"));

		FileManager.deleteFile(board.getPath());
		// Deleting an already deleted path must not throw.
		FileManager.deleteFile(board.getPath());
		assertTrue(FileManager.getFilesUnder("boards").isEmpty());
	}
}
