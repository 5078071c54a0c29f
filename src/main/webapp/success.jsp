<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
	<h1>Saved</h1>
	<p>Questionnaire number ${questionaire.id} was saved.</p>
	<a href="reportform.jsp">New questionnaire</a>
</body>
</html>
