<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<jsp:useBean id="blank" class="com.garralor.model.Questionaire" />
<html>
<body>
	<h1>New questionnaire</h1>
	<form action="register" method="post">
		<c:forEach var="answer" items="${blank.answers}">
			<label>${answer.key}: <input name="${answer.key}"></label><br>
		</c:forEach>
		<input type="submit" value="Save">
	</form>
</body>
</html>
