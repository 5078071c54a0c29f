<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
	<h1>Error</h1>
	<p>The request failed.</p>
	<a href="index.jsp">Back to login</a>
</body>
</html>
