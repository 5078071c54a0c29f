<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
	<h1>Police dashboard</h1>
	<p>Logged in as user ${user.userId}</p>
	<p><a href="reportform.jsp">New questionnaire</a></p>
	<form action="edit" method="post">
		Questionnaire number: <input name="chooservalue">
		<input type="submit" value="Open">
	</form>
</body>
</html>
