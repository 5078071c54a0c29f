/*
 * Drives LoginServlet, FormRegisterServlet and FormEditServlet with mocked requests against an
 * in-memory H2 database, checking redirects and session attributes. JUnit builds a new instance
 * per test, so each test gets fresh response and session mocks. The session reports user "2" as
 * logged in unless a test restubs it. The login tests rely on users 1/police and 2/operator
 * existing after the schema script runs. save() registers a questionaire first, so the edit tests
 * have a row to open.
 */
package com.garralor.controller;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garralor.model.Questionaire;
import com.garralor.model.User;
import com.garralor.service.DBConnection;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class ServletTest {

	private HttpServletResponse response = mock(HttpServletResponse.class);
	private HttpSession session = mock(HttpSession.class);

	@Before
	public void useMemoryDatabase() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between the separate
		// connections DBConnection opens. Rows saved by earlier tests in the same JVM therefore
		// remain.
		System.setProperty("db.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1");
		// Stubbed so servlets that write output get a working writer instead of null.
		when(response.getWriter()).thenReturn(new PrintWriter(new StringWriter()));
		when(session.getAttribute("user")).thenReturn(new User("2", "operator", "3"));
	}

	private HttpServletRequest request(String... parameters) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Arguments are name/value pairs. An odd count throws on parameters[i + 1], and unstubbed
		// names return null.
		for (int i = 0; i < parameters.length; i += 2) {
			when(request.getParameter(parameters[i])).thenReturn(parameters[i + 1]);
		}
		when(request.getSession()).thenReturn(session);
		return request;
	}

	@Test
	public void loginSendsEachUserToTheDashboardOfTheirRole() throws Exception {
		new LoginServlet().doPost(request("userId", "1", "password", "police"), response);
		verify(response).sendRedirect("policedashboard.jsp");
		ArgumentCaptor<User> user = ArgumentCaptor.forClass(User.class);
		verify(session).setAttribute(eq("user"), user.capture());
		assertEquals("1", user.getValue().getUserId());

		new LoginServlet().doPost(request("userId", "2", "password", "operator"), response);
		// Redirects with different targets are verified separately on the shared response mock.
		verify(response).sendRedirect("operatordashboard.jsp");
	}

	@Test
	public void loginRefusesAWrongOrEmptyPasswordAndAnUnknownUser() throws Exception {
		new LoginServlet().doPost(request("userId", "1", "password", "operator"), response);
		new LoginServlet().doPost(request("userId", "1", "password", ""), response);
		new LoginServlet().doPost(request("userId", "9", "password", "police"), response);
		// Wrong password, empty password and unknown user each redirect to error.jsp once, and no
		// session attribute is set.
		verify(response, times(3)).sendRedirect("error.jsp");
		verify(session, never()).setAttribute(anyString(), any());
	}

	private Questionaire save() throws Exception {
		// Only three parameters are given, so every other answer is stored as null.
		new FormRegisterServlet().doPost(request("currdate", "2026-12-18", "q1", "ναι", "q57_d", "τέλος"), response);
		verify(response).sendRedirect("success.jsp");
		ArgumentCaptor<Questionaire> questionaire = ArgumentCaptor.forClass(Questionaire.class);
		// The captured object carries the generated id needed to read the row back.
		verify(session).setAttribute(eq("questionaire"), questionaire.capture());
		return questionaire.getValue();
	}

	@Test
	public void registerSavesTheAnswers() throws Exception {
		Questionaire questionaire = save();
		try (Connection connection = DBConnection.getConnection()) {
			PreparedStatement statement = connection.prepareStatement("SELECT * FROM questionaire WHERE id = ?");
			statement.setInt(1, questionaire.getId());
			ResultSet result = statement.executeQuery();
			result.next();
			assertEquals("ναι", result.getString("q1"));
			assertEquals("τέλος", result.getString("q57_d"));
			// The stored userid matches the session user's id "2".
			assertEquals(2, result.getInt("userid"));
		}
	}

	@Test
	public void registerGoesBackToTheFormWhenTheDatabaseRefuses() throws Exception {
		// No driver accepts this URL, so getConnection throws and register returns false. @Before
		// restores the URL for the next test.
		System.setProperty("db.url", "jdbc:none");
		new FormRegisterServlet().doPost(request("q1", "ναι"), response);
		verify(response).sendRedirect("reportform.jsp");
	}

	@Test
	public void editOpensASavedQuestionaire() throws Exception {
		Questionaire saved = save();
		new FormEditServlet().doPost(request("chooservalue", String.valueOf(saved.getId())), response);
		verify(response).sendRedirect("editform.jsp");
		ArgumentCaptor<Questionaire> opened = ArgumentCaptor.forClass(Questionaire.class);
		// Two calls are expected: one from save() and one from the edit. getValue returns the last
		// capture, the opened questionaire.
		verify(session, times(2)).setAttribute(eq("questionaire"), opened.capture());
		assertEquals(saved.getAnswers(), opened.getValue().getAnswers());
		assertEquals(2, opened.getValue().getUserid());
	}

	@Test
	public void editRefusesAnUnknownOrEmptyNumberAndAnotherUsersQuestionaire() throws Exception {
		String saved = String.valueOf(save().getId());
		new FormEditServlet().doPost(request("chooservalue", "999999"), response);
		new FormEditServlet().doPost(request("chooservalue", ""), response);
		// Consecutive stubbing: the first getAttribute call sees user "1", and every later call
		// sees no user. The four refusals are an unknown id, an empty id, another user's form and
		// no login.
		when(session.getAttribute("user")).thenReturn(new User("1", "police", "2"), (User) null);
		new FormEditServlet().doPost(request("chooservalue", saved), response);
		new FormEditServlet().doPost(request("chooservalue", saved), response);
		verify(response, times(4)).sendRedirect("error.jsp");
	}
}
