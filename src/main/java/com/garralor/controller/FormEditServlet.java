/*
 * Handles POST /edit: loads the questionnaire named by chooservalue through FormEditService. When
 * the service accepts that id and the session user owns the questionnaire, it goes into the
 * session and the browser is redirected to editform.jsp; otherwise the redirect goes to error.jsp.
 */
package com.garralor.controller;

import com.garralor.model.Questionaire;
import com.garralor.model.User;
import com.garralor.service.FormEditService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/edit")
public class FormEditServlet extends HttpServlet{

	private static final long serialVersionUID = 1L;

	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		String chooservalue = request.getParameter("chooservalue");
		
		System.out.println("chooservalue:"+chooservalue);
		
		FormEditService editService = new FormEditService();
		boolean result = editService.authenticateQuestionaire(chooservalue);
		Questionaire q = editService.getQuestionaireById(chooservalue);
		User user = (User) request.getSession().getAttribute("user");
		// Because && short-circuits, user.getUserId() runs only after user != null. String.valueOf
		// turns the owner id into text, e.g. owner 7 becomes "7" and matches a session user id of
		// "7".
		if (result && user != null && String.valueOf(q.getUserid()).equals(user.getUserId()))	{
            request.getSession().setAttribute("questionaire", q);
			response.sendRedirect("editform.jsp"); //logged-in page      		
		}
		else {
			response.sendRedirect("error.jsp"); //error page

		} 
		
	}
	
}
