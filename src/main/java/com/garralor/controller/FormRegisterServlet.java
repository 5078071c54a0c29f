/*
 * Handles POST /register, the submission of a filled-in questionnaire. Every answer field is read
 * from the request as a string, then combined with the session user's numeric id into one
 * Questionaire and handed to FormRegisterService.register. When register returns true, the object
 * is put in the session under "questionaire" and the browser is redirected to success.jsp; when it
 * returns false, the browser goes back to reportform.jsp. The answers are not checked or converted
 * here, so any validation rests with the model or the service.
 */
package com.garralor.controller;

import com.garralor.model.Questionaire;
import com.garralor.model.User;
import com.garralor.service.FormRegisterService;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Only doPost is overridden, so GET and other methods on /register fall through to HttpServlet's
 * default handling.
 */
@WebServlet("/register")
public class FormRegisterServlet extends HttpServlet{

	private static final long serialVersionUID = 1L;

	
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The content type with its charset is set before getWriter() so that the writer is
		// created for UTF-8.
		response.setContentType("text/html;charset=UTF-8");

		// The request encoding must be set before the first getParameter call below; otherwise
		// non-ASCII answers such as Greek text would be decoded with the container's default
		// encoding.
		request.setCharacterEncoding("UTF-8");
		
		PrintWriter out = response.getWriter();

		// Date and location are kept as the raw submitted strings, and no parsing happens here.
		String currdate = request.getParameter("currdate");
		String qlocation =  request.getParameter("qlocation");
		String q1 = request.getParameter("q1");
		// Suffixes such as _a and _b split one numbered question into separate request fields,
		// each read by its exact field name. getParameter returns null for any field the form did
		// not send, such as an unchecked box, and that null is passed on unchanged.
		String q3_a = request.getParameter("q3_a");
		String q3_b = request.getParameter("q3_b");
        String q4 = request.getParameter("q4");
        String q5 = request.getParameter("q5");
        String q6 = request.getParameter("q6");
        String q7 = request.getParameter("q7");
        String q8 = request.getParameter("q8");
        String q9 = request.getParameter("q9");
        String q10 = request.getParameter("q10");
        String q11_a = request.getParameter("q11_a");
        String q11_b = request.getParameter("q11_b");
        String q11_c = request.getParameter("q11_c");
        String q11_d  = request.getParameter("q11_d");
        String q11_e = request.getParameter("q11_e");
        String q11_f = request.getParameter("q11_f");
        String q12 = request.getParameter("q12");
        String q13_a  = request.getParameter("q13_a");
        // Each q13 option has a companion _text field carrying free text, and each pair stays
        // adjacent in the constructor call below.
        String q13_a_text = request.getParameter("q13_a_text");
        String q13_b = request.getParameter("q13_b");
        String q13_b_text = request.getParameter("q13_b_text");
        String q13_c = request.getParameter("q13_c");
        String q13_c_text = request.getParameter("q13_c_text");
        String q13_d = request.getParameter("q13_d");
        String q13_d_text = request.getParameter("q13_d_text");
        String q13_e = request.getParameter("q13_e");
        String q14 = request.getParameter("q14");
        String q15_a = request.getParameter("q15_a");
        String q15_b = request.getParameter("q15_b");
        String q15_c = request.getParameter("q15_c");
        String q15_d = request.getParameter("q15_d");
        String q15_e = request.getParameter("q15_e");
        String q16 = request.getParameter("q16");
        String q17 = request.getParameter("q17");
        String q18 = request.getParameter("q18");
        String q19 = request.getParameter("q19");
        String q20 = request.getParameter("q20");
        String q21 = request.getParameter("q21");
        String q22 = request.getParameter("q22");
        String q23 = request.getParameter("q23");
        String q24 = request.getParameter("q24");
        String q25 = request.getParameter("q25");
        String q26 = request.getParameter("q26");
        
        
        String q27 = request.getParameter("q27");
        String q28 = request.getParameter("q28");
        String q29 = request.getParameter("q29");
        String q30 = request.getParameter("q30");
        String q31_a = request.getParameter("q31_a");
        String q31_b = request.getParameter("q31_b");
       
        String q32_a = request.getParameter("q32_a");
        String q32_b = request.getParameter("q32_b");
        String q32_c  = request.getParameter("q32_c");
        String q32_d  = request.getParameter("q32_d");
        String q32_e = request.getParameter("q32_e");
        String q32_f= request.getParameter("q32_f");
        String q33 = request.getParameter("q33");
        
        String q34 = request.getParameter("q34");
        String q35 = request.getParameter("q35");
        String q36 = request.getParameter("q36");
        String q37 = request.getParameter("q37");
        String q38 = request.getParameter("q38");
        String q39 = request.getParameter("q39");
        String q40_a  = request.getParameter("q40_a");
        String q40_b  = request.getParameter("q40_b");
        String q40_c  = request.getParameter("q40_c");
        String q40_d  = request.getParameter("q40_d");

        String q41 = request.getParameter("q41");
        String q42 = request.getParameter("q42");
        
        String q43_a  = request.getParameter("q43_a");
        String q43_b  = request.getParameter("q43_b");
        String q43_c  = request.getParameter("q43_c");
        String q43_d  = request.getParameter("q43_d");
        String q43_e  = request.getParameter("q43_e");
        String q43_f  = request.getParameter("q43_f");
        String q43_g  = request.getParameter("q43_g");
        String q43_h  = request.getParameter("q43_h");
        String q43_i  = request.getParameter("q43_i");
        String q43_j  = request.getParameter("q43_j");

        String q44 = request.getParameter("q44");
		String q45 = request.getParameter("q45");
		String q46 = request.getParameter("q46");
		String q47 = request.getParameter("q47");
		String q48 = request.getParameter("q48");
		String q49 = request.getParameter("q49");
        String q50 = request.getParameter("q50");
        String q51 = request.getParameter("q51");
        String q52 = request.getParameter("q52");
        String q53 = request.getParameter("q53");
        String q54 = request.getParameter("q54");
        String q55 = request.getParameter("q55");
        String q56 = request.getParameter("q56");
        String q57_a = request.getParameter("q57_a");
        String q57_b = request.getParameter("q57_b");
        String q57_c = request.getParameter("q57_c");
        String q57_d = request.getParameter("q57_d");
        // Reads the logged-in user from the session and parses its id, so "42" becomes 42. Without
        // a session user the cast value is null and getUserId() throws NullPointerException, and a
        // non-numeric id throws NumberFormatException; either one ends the request before anything
        // is registered.
        int userid = Integer.parseInt(((User) request.getSession().getAttribute("user")).getUserId());
        
        System.out.println(  q1 + "test" + "αλεξης" + q13_d+q11_c+ q4+q5+q6+q7+q8+userid+currdate+qlocation);   	    
       
        
        // The arguments are positional and nearly all are Strings, so their order must mirror the
        // Questionaire constructor exactly. Swapping two answers still compiles but stores them
        // under the wrong questions. The int userid goes second to last, and null fills the final
        // parameter.
        Questionaire questionaire = new Questionaire(
        		                                     currdate,qlocation,q1,q3_a,q3_b, q4, q5, q6,q7,q8,q9,q10, 
                                                     q11_a,q11_b,q11_c,q11_d,q11_e,q11_f,
                                                     q12,
                                                     
                                                     q13_a,q13_a_text,q13_b,q13_b_text,q13_c,q13_c_text,q13_d,q13_d_text,q13_e,
                                                     q14,
                                                     q15_a,q15_b,q15_c,q15_d,q15_e,
                                                     q16,q17,q18,q19,q20,q21,q22,q23,q24,q25,q26,
                                                     q27,q28,q29,q30,
                                                     q31_a,q31_b,q32_a,q32_b,q32_c,q32_d,q32_e,q32_f,q33,q34,q35,q36,q37,q38,q39,
                                                     q40_a,q40_b,q40_c,q40_d,
                                                     q41,
                                                     q42,
                                                     
                                                     q43_a,q43_b,q43_c,q43_d,q43_e,q43_f,q43_g,q43_h,q43_i,q43_j,
                                                     
                                                     q44,
                                                     q45,
                                                     q46,
                                                     q47,
                                                     q48,
                                                     q49,
                                                     q50,
                                                     q51,
                                                     q52,
                                                     q53,
                                                     q54,q55,q56,q57_a,q57_b,q57_c,q57_d,userid,null);

        try {
			// A new service instance is created for every request, so submissions share no state
			// through this instance.
			FormRegisterService formregisterService = new FormRegisterService();

	        boolean result = formregisterService.register(questionaire);
	        
	        // getId() is read after register, so it shows whatever id the object holds once
	        // registration has run.
	        System.out.println("to id einai"+ questionaire.getId());
	        
	        if (result)	{
	            // The object is stored under the session key "questionaire", the same key
	            // FormEditServlet writes, so later requests in this session can read it back.
	            request.getSession().setAttribute("questionaire", questionaire);
				response.sendRedirect("success.jsp");  
	        }
	        else {
	        	// On failure only a redirect happens; the submitted answers are not kept in the
	        	// session, and the redirect carries none of the request parameters.
	        	response.sendRedirect("reportform.jsp"); 
	        }
        } finally {     
           // This runs whether register returns true, returns false or throws, so the response
           // writer is closed in every case.
           out.close();
        }	        
	}
}
