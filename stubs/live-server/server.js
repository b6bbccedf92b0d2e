// Replacement for the app's live server (unnamed.ServerConfig.socketUrl): a socket.io server on
// this machine that takes the app's "req" events (SocketManager.EVENT) and records each device
// registration ("Mini_App_register" with its data).
// Run: npm install && node server.js [port]   (port 3000 by default, ServerConfig's default)
const { Server } = require("socket.io");

const port = Number(process.argv[2] || process.env.PORT || 3000);
const registrations = [];
const io = new Server(port);

io.on("connection", (socket) => {
  socket.on("req", (request) => {
    if (request && request.en === "Mini_App_register") {
      registrations.push(request.data);
      console.log("registered", JSON.stringify(request.data), "- devices so far:", registrations.length);
    }
  });
});

console.log("live server on port", port);
