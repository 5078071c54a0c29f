/*
 * Handles POST /login: it checks userId and password with LoginService, loads that user and routes
 * by the stored role id. Role "2" lands on policedashboard.jsp and role "3" on
 * operatordashboard.jsp, each with the user saved in the session. A failed check or any other role
 * redirects to error.jsp.
 */
package com.garralor.controller;

import com.garralor.model.User;
import com.garralor.service.LoginService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/login")
public class LoginServlet extends HttpServlet{

	private static final long serialVersionUID = 1L;

	
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		String userId = request.getParameter("userId");
		String password = request.getParameter("password");
		// The submitted user_role_id is only printed; the routing below uses the role of the
		// loaded user, not this value.
		String user_role_id = request.getParameter("user_role_id");
		
		
		System.out.println("to userid einai"+ userId);
		System.out.println("to rolo einai"+ user_role_id);
		
		
		LoginService loginService = new LoginService();
        boolean result = loginService.authenticateUser(userId, password);
        // The user is loaded before the result check but is dereferenced only inside the
        // authenticated branch.
        User user = loginService.getUserByUserId(userId);
        
		
        if (result)	{
        	System.out.println("to rolo einai2"+ user.getUser_role_id());

        	if ((user.getUser_role_id()).equals("2")) {
		            request.getSession().setAttribute("user", user);
					response.sendRedirect("policedashboard.jsp");      		
				}
        	else if ((user.getUser_role_id()).equals("3")) {
		            request.getSession().setAttribute("user", user);
					response.sendRedirect("operatordashboard.jsp");      		
				}
        	else {
        		// An authenticated user with any other role is not stored in the session.
        		response.sendRedirect("error.jsp");
        	}
				
			}
			else {
				response.sendRedirect("error.jsp"); //error page

			} 
		
		
	}
	
}
